// Stand-in for the common function module of the com.yao.guang ad SDK.
package unnamed;

public class CommonFunctionImpl implements CommonFunction {
}
