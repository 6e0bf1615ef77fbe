// Stand-in for the com.yao.guang ad SDK internal ServiceApi: marker of the SDK service APIs.
package unnamed;

public interface ServiceApi {
}
