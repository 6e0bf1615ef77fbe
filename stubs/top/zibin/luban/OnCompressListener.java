// Stand-in for Luban 1.1.8 (top.zibin.luban; top.zibin:Luban is not served by any public registry).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
