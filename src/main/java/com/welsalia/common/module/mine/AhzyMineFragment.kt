/*
 * Base for the mine tab. It inflates fragment_mine with data binding, fills the version label and
 * offers click handlers that open web pages through WebPageFragment.start or run the update check.
 * The update check asks the view model for a newer version in the fragment's lifecycle scope and
 * answers with a toast or an UpdateDialog.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.R
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.CommonUtil
import kotlinx.coroutines.launch
import logging.ToastUtils

/**
 * The mine tab over the layout fragment_mine. Shows the app's
 * version in [versionView]; its rows open the contact, feedback, agreement and privacy pages, or check for an update.
 */
abstract class AhzyMineFragment<VM : AhzyMineViewModel> : Fragment() {

    /**
     * Supplied by the subclass; onClickUpdate calls its newerVersion.
     */
    abstract val viewModel: VM

    abstract val versionView: TextView

    /**
     * Set in onCreateView; requireBinding throws if it is called earlier.
     */
    private var mBinding: ViewDataBinding? = null

    fun requireBinding(): ViewDataBinding = mBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_mine, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        versionView.text = packageInfo().versionName
    }

    private fun packageInfo() = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)

    /**
     * Each row handler opens a web page with a fixed title; the trailing arguments are the same
     * for all four.
     */
    fun onClickContact(view: View) {
        WebPageFragment.start(requireContext(), AhzyApi.CONTACT_URL, "联系我们", false, null, true, true)
    }

    fun onClickFeedback(view: View) {
        WebPageFragment.start(requireContext(), AhzyApi.FEEDBACK_URL, "意见反馈", false, null, true, true)
    }

    fun onClickAgreement(view: View) {
        WebPageFragment.start(requireContext(), CommonUtil.agreementUrl(), "用户协议", false, null, true, true)
    }

    fun onClickPolicy(view: View) {
        WebPageFragment.start(requireContext(), CommonUtil.privacyUrl(), "隐私政策", false, null, true, true)
    }

    /**
     * The installed versionCode is narrowed to Int to match newerVersion's parameter.
     */
    fun onClickUpdate(view: View) {
        lifecycleScope.launch {
            // Any failure of the request shows a failure toast and ends the coroutine without a
            // dialog.
            val newer = try {
                viewModel.newerVersion(PackageInfoCompat.getLongVersionCode(packageInfo()).toInt())
            } catch (e: Exception) {
                ToastUtils.show(requireContext(), "检查更新失败")
                return@launch
            }
            // null means the server's version is not greater than the installed one.
            if (newer == null) {
                ToastUtils.show(requireContext(), "已是最新版本")
            } else {
                UpdateDialog(
                    requireActivity(), newer.content, newer.versionCode, newer.forceUpdate, newer.forceUpdate,
                    newer.downloadUrl
                ).show()
            }
        }
    }
}
