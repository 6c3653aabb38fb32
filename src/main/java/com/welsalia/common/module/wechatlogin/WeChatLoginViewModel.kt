package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyViewModel
import logging.ToastUtils
import stubs.signin.SignInStandIn

/**
 * The login screen's state. The agreement must be ticked
 * (oIsAgree) before a channel's sign-in runs; a signed-in account is kept in the preferences "ahzy_user".
 */
class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    @JvmField
    val oIsAgree = MutableLiveData(false)

    /** The channel of the last sign-in that succeeded; the screen closes when it is set. */
    val oLoginChannel = MutableLiveData<LoginChannel>()

    fun onClickAgree(view: View) {
        oIsAgree.value = oIsAgree.value != true
    }

    fun login(channel: LoginChannel) {
        if (oIsAgree.value != true) {
            ToastUtils.show(context, "请先阅读并同意用户协议和隐私政策")
            return
        }
        val account = try {
            SignInStandIn.signIn(channel.name)
        } catch (e: Exception) {
            ToastUtils.show(context, "登录失败")
            return
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_CHANNEL, account.channel)
            .putString(KEY_OPEN_ID, account.openId)
            .putString(KEY_NICKNAME, account.nickname)
            .apply()
        oLoginChannel.value = channel
    }

    companion object {
        const val PREFS = "ahzy_user"
        const val KEY_CHANNEL = "login_channel"
        const val KEY_OPEN_ID = "open_id"
        const val KEY_NICKNAME = "nickname"
    }
}
