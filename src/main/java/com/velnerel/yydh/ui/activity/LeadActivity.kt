/*
 * Onboarding screen whose ViewPager shows coloured text pages. The pages are built once, on first
 * use, by mPageViewsLazy. initView binds the activity as click handler and gives the pager an
 * adapter. That adapter uses each page view itself as the page key, adding it to the container
 * when a page is created and removing it when the page is destroyed.
 */
package com.velnerel.yydh.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.velnerel.yydh.databinding.ActivityLeadBinding
import com.velnerel.yydh.viewmodel.LeadViewModel
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The onboarding pages; the next button moves on, and on the last page opens the home tabs. */
class LeadActivity : BaseVMActivity<ActivityLeadBinding, LeadViewModel>() {

    private val leadViewModel: LeadViewModel by viewModel()

    override fun createViewModel(): BaseViewModel = leadViewModel

    /** The guide pages: one coloured page per step, showing its number. */
    val mPageViewsLazy: Lazy<List<View>> = lazy {
        // The list of three colours sets the page count, and the pages show 1, 2 and 3.
        listOf(Color.parseColor("#3673EC"), Color.parseColor("#36B37E"), Color.parseColor("#FF8B3D")).mapIndexed { i, color ->
            TextView(this).apply {
                setBackgroundColor(color)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 28f
                text = "${i + 1}"
            }
        }
    }

    /**
     * Both accessors return the same binding, which exists only after BaseVMActivity.onCreate has
     * inflated it.
     */
    fun requireBinding(): ActivityLeadBinding = mViewBinding

    fun obtainBinding(): ActivityLeadBinding = mViewBinding

    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().onClickListener = this
        requireBinding().vpLead.adapter = object : PagerAdapter() {
            override fun getCount(): Int = mPageViewsLazy.value.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            // The same view objects come back each time a page is re-created, so destroyItem must
            // remove a view before it can be added again.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                mPageViewsLazy.value[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }
}
