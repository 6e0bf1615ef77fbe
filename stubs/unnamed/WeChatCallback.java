// Stand-in for the WeChat callback marker of the com.yao.guang ad SDK (WeChatHandler extends it).
package unnamed;

public interface WeChatCallback {
}
