// Stand-in for the com.yao.guang ad SDK internal ClientReporter: reports the client start once per process.
package unnamed;

public class ClientReporter {
    private static final ClientReporter INSTANCE = new ClientReporter();

    public static ClientReporter getInstance() {
        return INSTANCE;
    }
    private boolean reported;

    public synchronized void init(android.content.Context context) {
        if (reported) return;
        reported = true;
        AdReporter.report("client_start", RequestParams.buildHeader(context));
    }
}
