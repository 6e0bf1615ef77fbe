// Stand-in for Play services' bind configuration (an obfuscated class of play-services-basement):
// action, package and flags of one service binding; the key under which bindings are shared.
package unnamed;

import android.content.Intent;

import java.util.Arrays;

public final class ConnectionConfig {
    private final String action;
    private final String packageName;
    private final int bindFlags;
    private final boolean dynamicLookup;

    public ConnectionConfig(String action, String packageName, int bindFlags, boolean dynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.dynamicLookup = dynamicLookup;
    }

    public String getAction() {
        return action;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getBindFlags() {
        return bindFlags;
    }

    public boolean isDynamicLookup() {
        return dynamicLookup;
    }

    /**
     * Ignores dynamic lookup, unlike Play services, which for such a config first asks a Play
     * services content provider for the intent, falling back to this action-and-package intent.
     */
    public Intent getStartServiceIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig config = (ConnectionConfig) other;
        return bindFlags == config.bindFlags && dynamicLookup == config.dynamicLookup
                && String.valueOf(action).equals(String.valueOf(config.action))
                && String.valueOf(packageName).equals(String.valueOf(config.packageName));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{action, packageName, bindFlags, dynamicLookup});
    }

    @Override
    public String toString() {
        return action + " on " + packageName;
    }
}
