// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, JCenter-only): an
// AppCompatActivity whose back key goes through onBackPressedSupport, which pops the fragment back
// stack or else finishes, as the library's default does.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Unlike Fragmentation, this skips asking the top fragment before onBackPressedSupport.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
