// Stand-in for the module function of the com.yao.guang ad SDK.
package unnamed;

public class ModuleFunctionImpl implements ModuleFunction {
}
