/*
 * Holds a mutable Cursor reference; the CursorOptions constructor argument is ignored.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(CursorOptions cursorOptions) {
        this();
    }
}
