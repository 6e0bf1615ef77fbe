// Stand-in for LitePal 3.x's model base (org.litepal.crud.LitePalSupport; not served): save/delete keep the object in its
// class' JSON file (see org.litepal.LitePal), identified by baseObjId.
package org.litepal.crud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import org.litepal.LitePal;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    private static final Gson GSON = new Gson();
    protected long baseObjId;

    public long getBaseObjId() { return baseObjId; }

    public boolean isSaved() { return baseObjId > 0; }

    private static File file(Class<?> modelClass) { return new File(LitePal.storeDir(), modelClass.getName() + ".json"); }

    public static synchronized <T> List<T> loadAll(Class<T> modelClass) {
        List<T> items = new ArrayList<>();
        File file = file(modelClass);
        if (!file.exists()) return items;
        try (Reader reader = new FileReader(file)) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) items.add(GSON.fromJson(e, modelClass));
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot read " + file, e);
        }
        return items;
    }

    private static synchronized void storeAll(Class<?> modelClass, List<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(GSON.toJsonTree(item));
        try (Writer writer = new FileWriter(file(modelClass))) {
            GSON.toJson(array, writer);
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot write " + file(modelClass), e);
        }
    }

    public synchronized boolean save() {
        List<? extends LitePalSupport> items = loadAll(getClass());
        List<Object> out = new ArrayList<>();
        long maxId = 0;
        for (LitePalSupport item : items) maxId = Math.max(maxId, item.baseObjId);
        boolean replaced = false;
        for (LitePalSupport item : items) {
            if (baseObjId > 0 && item.baseObjId == baseObjId) {
                out.add(this);
                replaced = true;
            } else {
                out.add(item);
            }
        }
        if (!replaced) {
            // New ids are the largest stored id plus one, so deleting the newest row frees its id
            // for reuse, which LitePal's autoincrement table avoids.
            baseObjId = maxId + 1;
            out.add(this);
        }
        // A failed read or write throws here, while LitePal's save catches the error and returns
        // false.
        storeAll(getClass(), out);
        return true;
    }

    public org.litepal.crud.async.SaveExecutor saveAsync() {
        return new org.litepal.crud.async.SaveExecutor(this::save);
    }

    public synchronized int delete() {
        if (baseObjId <= 0) return 0;
        List<? extends LitePalSupport> items = loadAll(getClass());
        List<Object> out = new ArrayList<>();
        int removed = 0;
        for (LitePalSupport item : items) {
            if (item.baseObjId == baseObjId) removed++;
            else out.add(item);
        }
        storeAll(getClass(), out);
        if (removed > 0) baseObjId = 0;
        return removed;
    }
}
