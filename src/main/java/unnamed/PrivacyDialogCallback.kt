/*
 * Declares the dialog's answer callbacks; StartupHelper calls onOptionClick before onAgree.
 */
package unnamed

/**
 * Answers of the first-launch privacy dialog: option 0 = read the policy, 1 = agree, 2 = disagree.
 */
interface PrivacyDialogCallback {
    fun onOptionClick(clickPosition: Int)
    fun onAgree()
}
