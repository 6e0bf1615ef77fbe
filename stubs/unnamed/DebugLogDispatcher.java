// Stand-in for the com.yao.guang ad SDK internal DebugLogDispatcher: keeps the debug log events (logs them).
package unnamed;

public class DebugLogDispatcher {
    private static final DebugLogDispatcher INSTANCE = new DebugLogDispatcher();
    private final java.util.List<DebugLogEvent> events = new java.util.ArrayList<>();

    public static DebugLogDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void post(DebugLogEvent event) {
        events.add(event);
        AppLogger.d("ygsdk_DEBUG", event.entry.name + " = " + event.entry.value);
    }
}
