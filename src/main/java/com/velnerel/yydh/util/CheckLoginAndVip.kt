/*
 * Pairs a two-value failure kind for login and VIP checks with a fragment that registers login and
 * VIP result observers on its own lifecycle once its activity exists.
 */
package com.velnerel.yydh.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        companion object {
            @JvmField
            val NO_OP_ACTION: () -> Unit = {}
        }

        /**
         * Lazy because requireActivity throws until the fragment is attached, and the first read
         * happens in onActivityCreated.
         */
        private val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }
        private val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            NO_OP_ACTION()
        }
    }
}
