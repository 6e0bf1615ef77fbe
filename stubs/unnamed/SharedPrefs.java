// Stand-in for the prefs helper of the com.yao.guang ad SDK: of(name) is a SharedPreferences file of
// the application, getPrefs(name) its MMKV store.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class SharedPrefs {
    private final SharedPreferences prefs;

    private SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefs of(String name) {
        return new SharedPrefs(SceneAdSdk.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static MMKV getPrefs(String name) {
        return MMKV.mmkvWithID(name, MMKV.SINGLE_PROCESS_MODE);
    }

    public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
    public int getInt(String key, int def) { return prefs.getInt(key, def); }
    public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
    public long getLong(String key, long def) { return prefs.getLong(key, def); }
    public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
    public String getString(String key, String def) { return prefs.getString(key, def); }
    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
}
