// Stand-in for the com.yao.guang ad SDK internal Route: a page route (its url).
package unnamed;

public class Route {
    public final String url;

    public Route(String url) {
        this.url = url;
    }
}
