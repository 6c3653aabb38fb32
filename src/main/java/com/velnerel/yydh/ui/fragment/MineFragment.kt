/*
 * Shows the profile screen on top of the shared mine-fragment base. Its view model is resolved
 * through Koin against this fragment's own store and is created lazily on first access. The base
 * class's binding is cast to this screen's binding type. Once the view exists, the window is made
 * immersive and dark. The binding is then tied to the view lifecycle, the click handler and the
 * view model.
 */
package com.velnerel.yydh.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.velnerel.yydh.databinding.FragmentMineBinding
import com.velnerel.yydh.viewmodel.MineViewModel
import android.graphics.Color
import app.window.setDarkMode
import app.window.setImmersive

class MineFragment : AhzyMineFragment<MineViewModel>() {

    /**
     * NONE skips synchronization, so the first access must happen on the main thread.
     */
    private val lazyViewModel = lazy(LazyThreadSafetyMode.NONE, MineViewModelProvider(this, null, MineStoreProvider(this), null))

    override val viewModel: MineViewModel
        get() = lazyViewModel.value as MineViewModel

    override val versionView: TextView
        get() = binding.tvVersion

    private val lazyBinding = lazy { requireBinding() as FragmentMineBinding }
    private val binding: FragmentMineBinding by lazyBinding
    /**
     * This delegate and viewModel read the same lazy value, so both return one instance.
     */
    private val lazyMineViewModel = lazy { lazyViewModel.value as MineViewModel }
    private val mineViewModel: MineViewModel by lazyMineViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setImmersive(Color.TRANSPARENT)
        requireActivity().setDarkMode()
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setOnClickListener(this)
        binding.viewModel = mineViewModel
    }
}
