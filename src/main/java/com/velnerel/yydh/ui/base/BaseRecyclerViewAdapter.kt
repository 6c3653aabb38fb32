/*
 * Makes every row of this BRVAH adapter a data-binding holder. Each binding is tied to the
 * lifecycle owner found on the RecyclerView's view tree, so LiveData in row layouts updates.
 * Subclasses supply only convert and can cast holders to BaseDataBindingHolder.
 */
package com.velnerel.yydh.ui.base

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerViewAdapter<T, BD : ViewDataBinding>(
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, null) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType) as BaseDataBindingHolder<*>
        // If the parent has no lifecycle owner, the binding gets none and LiveData in the row
        // layout is not observed.
        parent.findViewTreeLifecycleOwner()?.let { owner ->
            holder.dataBinding?.lifecycleOwner = owner
        }
        return holder
    }

    /**
     * Repeats the owner setup for holders built through the default creation path.
     */
    final override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType) as BaseDataBindingHolder<*>
        parent.findViewTreeLifecycleOwner()?.let { owner ->
            holder.dataBinding?.lifecycleOwner = owner
        }
        return holder
    }

    // BRVAH makes the holder named by the type argument (BaseViewHolder); the rows are bindings.
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<BD>(view)
}
