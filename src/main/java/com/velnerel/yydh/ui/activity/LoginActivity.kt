package com.velnerel.yydh.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.amap.api.col._3nsl.oc
import com.velnerel.yydh.databinding.ActivityLoginBinding
import helper.WindowHelper
import text.SpanUtils

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        WindowHelper.applyTo(this)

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
            append(SpanUtils.createLinkSpan(this@LoginActivity, Color.BLUE, "《用户协议》", oc.h))
            append("和")
            append(SpanUtils.createLinkSpan(this@LoginActivity, Color.BLUE, "《隐私政策》", oc.g))
        }
    }

}
