// Stand-in for LitePal 3.x's org.litepal.crud.callback.SaveCallback (not served): told whether an async save worked.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
