/*
 * Login screen built on AhzyLoginActivity. It adds a transparent immersive status bar, dark mode
 * and data binding to the activity and its view model. It also builds a consent line whose two
 * terms are blue tappable links to the agreement and privacy URLs.
 */
package com.velnerel.yydh.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.CommonUtil
import com.velnerel.yydh.databinding.ActivityLoginBinding
import app.privacy.PrivacyPolicyDialog
import app.window.setDarkMode
import app.window.setImmersive

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The base initialisation runs before the binding is wired up below.
        super.initView(savedInstanceState)

        setImmersive(Color.TRANSPARENT)
        setDarkMode()

        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = mViewModel
    }

    override fun getAgreementTextView(): TextView {
        return mViewBinding.tvUser
    }

    override fun initAgreementText() {
        getAgreementTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("我已阅读并同意")
            append(PrivacyPolicyDialog.createLinkText(this@LoginActivity, Color.BLUE, "《用户协议》", CommonUtil.agreementUrl()))
            append("和")
            append(PrivacyPolicyDialog.createLinkText(this@LoginActivity, Color.BLUE, "《隐私政策》", CommonUtil.privacyUrl()))
        }
    }

}
