// Stand-in for the com.yao.guang ad SDK internal Repository: marker of the SDK data repositories.
package unnamed;

public interface Repository {
}
