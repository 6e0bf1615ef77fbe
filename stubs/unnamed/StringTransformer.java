// Stand-in for the com.yao.guang ad SDK internal StringTransformer: decodes a server response (the responses here are plain).
package unnamed;

public final class StringTransformer {
    public static String transform(String text) {
        return text;
    }
}
