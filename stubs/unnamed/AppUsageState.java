// Stand-in for the com.yao.guang ad SDK internal AppUsageState: the app-usable state of the last check.
package unnamed;

public final class AppUsageState {
    private static int state;

    public static void setState(int value) {
        state = value;
    }

    public static int getState() {
        return state;
    }
}
