// Stand-in for a WeChat web page share of the com.yao.guang ad SDK, and its result.
package unnamed;

public class ShareRequest {
    public String title;
    public String description;
    public String url;
    public boolean success;
    public String errorMessage;
}
