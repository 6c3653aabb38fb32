package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The maker's framework class, written from its callers: the VIP purchase page. No purchase service is here; only its result hook is used. */
open class AhzyVipFragment : Fragment() {

    /** Registers the VIP page's result with [registry] while its owner lives. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
