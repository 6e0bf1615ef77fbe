// Stand-in for the com.yao.guang ad SDK internal DebugLogEvent: a debug log event.
package unnamed;

public class DebugLogEvent {
    public final int type;
    public final DebugLogEntry entry;

    public DebugLogEvent(int type, DebugLogEntry entry) {
        this.type = type;
        this.entry = entry;
    }
}
