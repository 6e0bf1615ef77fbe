/*
 * Maps android.util.Log priorities VERBOSE 2 through ASSERT 7 to one letter. Any other value
 * prints as its number, for example 9 gives "9".
 */
package unnamed;

/** Names of the android.util.Log priority levels, as LogEntry prints them. */
public final class LogLevel {
    private LogLevel() {}

    public static String getLevelName(int level) {
        switch (level) {
            case 2: return "V";
            case 3: return "D";
            case 4: return "I";
            case 5: return "W";
            case 6: return "E";
            case 7: return "A";
            default: return String.valueOf(level);
        }
    }
}
