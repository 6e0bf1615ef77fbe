// Stand-in for the com.yao.guang ad SDK internal StatsUploader: sends the queued SDK stats (through SensorsData).
package unnamed;

public class StatsUploader {
    private static final StatsUploader INSTANCE = new StatsUploader();

    public static StatsUploader getInstance() {
        return INSTANCE;
    }
    public void flush() {
        TrackManager.getInstance().flush();
    }
}
