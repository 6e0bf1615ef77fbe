// Stand-in for the module function interface of the com.yao.guang ad SDK.
package unnamed;

public interface ModuleFunction extends FunctionModule {
}
