package unnamed;

import android.view.View;

public interface ViewVisibilityListener {
    void onVisibilityChanged(View v, boolean visible);
}
