// Stand-in for the com.yao.guang ad SDK internal DebugLogEntry: a debug log line.
package unnamed;

public class DebugLogEntry {
    public final String name;
    public final String value;

    public DebugLogEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
