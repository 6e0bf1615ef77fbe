// Stand-in for the com.yao.guang ad SDK internal ViewUtils3: view release helper.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils3 {

    /** Takes the view out of its parent. */
    public static void release(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
