// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, JCenter-only):
// a Fragment with the two hooks the app overrides, onLazyInitView and onSupportVisible.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility follows only resume and hidden state here; Fragmentation also weighs parent
        // fragments and user-visible hints.
        if (!isHidden()) dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) dispatchVisible();
    }

    private void dispatchVisible() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        onSupportVisible();
    }

    /** Runs once, the first time the fragment is visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Runs each time the fragment becomes visible. */
    public void onSupportVisible() {
    }
}
