// Stand-in for the com.yao.guang ad SDK internal AdService: the ad service module looked up through ServiceLocator (none is registered here).
package unnamed;

public interface AdService {
}
