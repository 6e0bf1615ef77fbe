// Stand-in for the com.yao.guang ad SDK internal ParamsRecorder: keeps the last signed request params.
package unnamed;

public final class ParamsRecorder {
    private static org.json.JSONObject last;

    public static void record(org.json.JSONObject params) {
        last = params;
    }

    public static org.json.JSONObject getLast() {
        return last;
    }
}
