// Stand-in for the com.yao.guang ad SDK internal FunctionModule: marker of the SDK function modules.
package unnamed;

public interface FunctionModule {
}
