// Stand-in for the com.yao.guang ad SDK internal WxEvent: a WeChat event (type and data).
package unnamed;

public class WxEvent {
    public final int type;
    public final Object data;

    public WxEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
