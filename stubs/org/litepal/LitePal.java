// Stand-in for LitePal 3.x (org.litepal; org.litepal.guolindev:core is not served by any public registry): a small
// store that keeps each model class as a JSON file under files/litepal and answers where/order/find/count.
package org.litepal;

import android.content.Context;
import org.litepal.crud.LitePalSupport;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static File dir;

    public static void initialize(Context context) {
        // Data is kept as JSON files here, not in the SQLite database LitePal builds.
        dir = new File(context.getFilesDir(), "litepal");
        dir.mkdirs();
    }

    public static File storeDir() {
        if (dir == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        return dir;
    }

    public static Query where(String... conditions) { return new Query(conditions); }

    public static int count(Class<?> modelClass) { return LitePalSupport.loadAll(modelClass).size(); }

    /** A where-clause of "column op ?" terms joined by "and", with its arguments; an empty clause matches all. */
    public static class Query {
        private static final Pattern TERM = Pattern.compile("(\\w+)\\s*(=|!=|<>|>=|<=|>|<|like)\\s*\\?", Pattern.CASE_INSENSITIVE);
        private final String[] conditions;
        private String order;

        Query(String[] conditions) { this.conditions = conditions; }

        public Query order(String column) { order = column; return this; }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> result = new ArrayList<>();
            for (T item : LitePalSupport.loadAll(modelClass)) if (matches(item)) result.add(item);
            if (order != null && !order.trim().isEmpty()) {
                String[] parts = order.trim().split("\\s+");
                Comparator<T> cmp = (a, b) -> compare(value(a, parts[0]), value(b, parts[0]));
                result.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
            }
            return result;
        }

        private boolean matches(Object item) {
            if (conditions == null || conditions.length == 0 || conditions[0] == null) return true;
            // Every term counts as joined by and, and only terms with a ? placeholder are read;
            // LitePal passes the whole clause to SQLite.
            Matcher m = TERM.matcher(conditions[0]);
            int arg = 1;
            while (m.find()) {
                String want = arg < conditions.length ? conditions[arg] : null;
                arg++;
                Object have = value(item, m.group(1));
                int c = compare(have, want);
                switch (m.group(2).toLowerCase()) {
                    case "=": if (c != 0) return false; break;
                    case "!=": case "<>": if (c == 0) return false; break;
                    case ">": if (c <= 0) return false; break;
                    case "<": if (c >= 0) return false; break;
                    case ">=": if (c < 0) return false; break;
                    case "<=": if (c > 0) return false; break;
                    default:
                        // This like match is case-sensitive, while SQLite's LIKE ignores case for
                        // ASCII letters.
                        String pattern = want == null ? "" : want.replace("%", ".*").replace("_", ".");
                        if (have == null || !String.valueOf(have).matches(pattern)) return false;
                }
            }
            return true;
        }
    }

    static Object value(Object item, String column) {
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // LitePal's id column matches no field here, so 'id' only finds a model field of
                // that name.
                if (f.getName().equalsIgnoreCase(column)) {
                    try {
                        f.setAccessible(true);
                        return f.get(item);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        try {
            return Double.compare(Double.parseDouble(String.valueOf(a)), Double.parseDouble(String.valueOf(b)));
        } catch (NumberFormatException e) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
