/*
 * A settings-style tab that loads no data; each row opens another page when clicked. The agreement
 * rows use an AgreementNavigator fetched from ServiceLocator. The feedback, authorization list and
 * third-party SDK rows go through LoginRouter. Account cancellation and privacy withdrawal go
 * through SceneAdSdk.
 */
package com.teltenex.texiao.substitute.tab4

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalravan.substitute.databinding.DoudouFragmentTab4Binding
import com.quaronia.substitute.base.BaseSubstituteFragment
import unnamed.SceneAdSdk
import unnamed.AgreementNavigator
import unnamed.LoginRouter
import unnamed.ServiceLocator

class DouDouTab4Fragment : BaseSubstituteFragment<DoudouFragmentTab4Binding>() {
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DoudouFragmentTab4Binding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return DoudouFragmentTab4Binding.inflate(inflater, container, false)
    }

    override fun setupData() {
    }

    override fun bindClickListeners() {
        // 用户协议
        binding.userProtocolText.setOnClickListener {
            // The safe call makes the click do nothing when ServiceLocator returns no
            // AgreementNavigator.
            ServiceLocator.getService(AgreementNavigator::class.java)?.openUserAgreement(requireContext())
        }
        // 隐私协议
        binding.privacyText.setOnClickListener {
            ServiceLocator.getService(AgreementNavigator::class.java)
                ?.openPrivacyPolicy(requireContext())
        }
        // 反馈
        binding.feedbackText.setOnClickListener {
            LoginRouter.openFeedback(requireContext())
        }
        // 注销协议
        binding.accountCancellationText.setOnClickListener {
            SceneAdSdk.openLogoutPage(requireActivity())
        }
        // 撤回隐私协议
        binding.backPrivacyAgreementText.setOnClickListener {
            // The privacy-withdrawal row only passes the activity to SceneAdSdk.attachActivity;
            // nothing else happens here.
            SceneAdSdk.attachActivity(requireActivity())
        }
        // 授权列表
        binding.userListText.setOnClickListener {
            LoginRouter.openUserList(requireContext())
        }
        // 数据安全
        binding.thirdPartySdkInfoText.setOnClickListener {
            LoginRouter.openThirdPartySdkInfo(requireContext())
        }
    }
}
