// Stand-in for Play services' record of the service a BaseGmsClient binds (obfuscated in
// play-services-basement): package, action, bind flags and dynamic lookup.
package unnamed;

public final class ConnectionSpec {
    private final String packageName;
    private final String action;
    private final boolean local;
    private final int bindFlags;
    private final boolean dynamicLookup;

    public ConnectionSpec(String packageName, String action, boolean local, int bindFlags, boolean dynamicLookup) {
        this.packageName = packageName;
        this.action = action;
        this.local = local;
        this.bindFlags = bindFlags;
        this.dynamicLookup = dynamicLookup;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAction() {
        return action;
    }

    public int getBindFlags() {
        return bindFlags;
    }

    public boolean isDynamicLookup() {
        return dynamicLookup;
    }
}
