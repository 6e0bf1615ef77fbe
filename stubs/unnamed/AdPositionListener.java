// Stand-in for the com.yao.guang ad SDK internal AdPositionListener: answer of a load by ad position.
package unnamed;

public interface AdPositionListener {
    void onResult(String position, boolean loaded);
}
