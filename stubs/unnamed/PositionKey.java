// Stand-in for the ad SDK's ad position key of an ad worker.
package unnamed;

public class PositionKey {
    private final String value;

    public PositionKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
