// Stand-in for the common function module interface of the com.yao.guang ad SDK.
package unnamed;

public interface CommonFunction extends FunctionModule {
}
