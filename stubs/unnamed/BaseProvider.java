// Stand-in for the com.yao.guang ad SDK internal BaseProvider: marker of the SDK providers.
package unnamed;

public interface BaseProvider {
}
