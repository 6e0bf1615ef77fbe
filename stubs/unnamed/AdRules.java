// Stand-in for the ad SDK's material repeat check (wind control): a material shown once under a code
// id counts as a repeat the next time.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdRules {
    /** A material id set in debug mode to test the repeat check. */
    public static String materialId;

    private static final Map<String, Set<String>> SEEN = new HashMap<>();

    public static synchronized boolean checkRepeat(String codeId, String materialId) {
        Set<String> seen = SEEN.get(codeId);
        if (seen == null) {
            seen = new HashSet<>();
            SEEN.put(codeId, seen);
        }
        return !seen.add(materialId);
    }
}
