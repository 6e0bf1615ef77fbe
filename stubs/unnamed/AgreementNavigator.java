// Stand-in for the agreement page service of the com.yao.guang ad SDK (looked up with
// ServiceLocator.getService(AgreementNavigator.class); AgreementNavigatorImpl implements it).
package unnamed;

import android.content.Context;

public interface AgreementNavigator {

    void openUserAgreement(Context context);

    void openPrivacyPolicy(Context context);

    /** Shows the user agreement. */
    void checkAgreement(Context context);

    /** Offers both agreement pages. */
    void showAgreementDialog(Context context);
}
