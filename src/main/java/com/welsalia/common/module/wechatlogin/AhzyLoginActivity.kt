/*
 * Base login screen whose view model is WeChatLoginViewModel. initView runs the base setup, lets
 * the subclass fill the agreement text, then watches oLoginChannel, so that any value set there
 * returns RESULT_OK and closes the screen. The nested observer gives a caller a launcher that
 * starts activities for a result.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/**
 * The login screen. The subclass names its Binding and the
 * agreement text view; a successful sign-in closes the screen with RESULT_OK.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    /**
     * AndroidViewModelFactory is needed because the view model takes the Application in its
     * constructor; the provider keeps one instance per activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WeChatLoginViewModel::class.java]

    abstract fun getAgreementTextView(): TextView

    open fun initAgreementText() {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAgreementText()
        mViewModel.oLoginChannel.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun onClickBack(view: View) {
        finish()
    }

    /** Registers the login screen's result with [registry] while its owner lives. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var launcher: ActivityResultLauncher<android.content.Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // Registering in onCreate keeps the registry's rule that lifecycle-bound registration
            // happens before the owner is STARTED; the empty callback drops the result.
            launcher = registry.register("ahzy_login", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
