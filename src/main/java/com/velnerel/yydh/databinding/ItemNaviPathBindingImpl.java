/*
 * Fills one navigation route row from an item, its position and a shared LiveData of the selected
 * index. Each setter stores its value, sets a dirty bit and asks for a rebind. The LiveData is
 * also observed, so a change of its value sets the same bit through onFieldChange. executeBindings
 * later takes and clears the bits under a lock and recomputes only what they cover. That means the
 * item texts, the route label from the position, and a selected or unselected set of colors, icon
 * and background chosen by comparing the selected index with the position.
 */
package com.velnerel.yydh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velnerel.yydh.BR;
import com.velnerel.yydh.R;

public class ItemNaviPathBindingImpl extends ItemNaviPathBinding {

    /**
     * Both tables are null: there are no included layouts, and the six views are found by their
     * binding tags alone, so mapBindings fills slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1; shows the route label and, when unselected, takes a title color that differs from
     * the other texts.
     */
    @NonNull
    private final android.widget.TextView routeView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView lengthView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView cameraView;

    public ItemNaviPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views, indexed the way the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNaviPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the selectIndex LiveData, registered in setSelectIndex
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeView = (android.widget.TextView) bindings[1];
        this.routeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.lengthView = (android.widget.TextView) bindings[3];
        this.lengthView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.cameraView = (android.widget.TextView) bindings[5];
        this.cameraView.setTag(null);
        setRootTag(root);
        // Schedules the first binding so that every block of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every mask tested in executeBindings (0xa,
                // 0xd, 0xc) contains that bit; for example 0x8 & 0xa = 0x8, so the item texts are
                // applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velnerel.yydh.data.entity.NaviPath) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectIndex == variableId) {
            setSelectIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velnerel.yydh.data.entity.NaviPath Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reruns only the item text block on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the binding pass rather than running it here.
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 affects both the selection styling (mask 0xd) and the route label (mask
            // 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSelectIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> SelectIndex) {
        // Moves the observer in slot 0 to the new LiveData, so later value changes arrive in
        // onFieldChange; passing null leaves slot 0 unobserved.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) SelectIndex);

        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            // Bit 0x1 reruns only the selection block; the item texts and route label keep their
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base binding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectIndex(androidx.lifecycle.LiveData<java.lang.Integer> SelectIndex, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means setters called during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        com.velnerel.yydh.data.entity.NaviPath item = mItem;
        java.lang.Integer position = mPosition;
        androidx.lifecycle.LiveData<java.lang.Integer> selectIndex = mSelectIndex;

        java.lang.String followingItemItemCameraCamera = null;
        java.lang.String followingItemItemTimeTime = null;
        java.lang.String followingItemItemLengthLength = null;
        java.lang.String followingRouteDStringPositionInt1 = null;
        int followingItemTimeColorInt0Color215ColorInt1Color216 = 0;
        android.graphics.drawable.Drawable followingItemPositionSelectIndexViewGetDrawableIconViewGetContextDrawable2165570Drawable2165571 = null;
        android.graphics.drawable.Drawable followingItemPositionSelectIndexViewGetDrawableRootLayoutGetContextDrawable2165590Drawable2165591 = null;
        boolean followingItemPositionSelectIndexInt1 = false;
        java.lang.Integer followingItemPositionSelectIndexInt0 = null;
        int followingItemCameraColorInt0Color215ColorInt1Color216 = 0;
        int followingItemLengthColorInt0Color215ColorInt1Color216 = 0;
        int followingItemPositionSelectIndexViewColorInt0Color215ColorInt1Color216 = 0;

        // 0xa is item (0x2) or invalidate-all (0x8); with a null item the three strings stay null
        // and the text views get null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.camera
                    followingItemItemCameraCamera = item.getCamera();
                    // read item.time
                    followingItemItemTimeTime = item.getTime();
                    // read item.length
                    followingItemItemLengthLength = item.getLength();
                }
        }
        // 0xd covers selectIndex (0x1), position (0x4) and invalidate-all (0x8), and each of these
        // can change whether this row is the selected one.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null LiveData or an unset value leaves the index null, and Objects.equals then
                // matches only a null position. Example: value 2 with position 2 selects the row;
                // value 2 with position 3 does not.
                if (selectIndex != null) {
                    // read selectIndex.getValue()
                    followingItemPositionSelectIndexInt0 = selectIndex.getValue();
                }


                // read selectIndex.getValue() == position
                followingItemPositionSelectIndexInt1 = java.util.Objects.equals(followingItemPositionSelectIndexInt0, position);
            if((dirtyFlags & 0xdL) != 0) {
                // Records in the local copy which branch was taken, using bits 4 to 15 of the flag
                // mapping: the odd-numbered bits for a selected row, the even-numbered ones
                // otherwise.
                if(followingItemPositionSelectIndexInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                if (followingItemPositionSelectIndexInt1) {
                    followingItemPositionSelectIndexViewColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(routeView, R.color.color_route_select);
                }
                else {
                    // The route title has its own unselected color, while the time, length and
                    // camera texts share color_route_unselect.
                    followingItemPositionSelectIndexViewColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(routeView, R.color.color_route_title_unselect);
                }
                if (followingItemPositionSelectIndexInt1) {
                    followingItemTimeColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(timeView, R.color.color_route_select);
                }
                else {
                    followingItemTimeColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(timeView, R.color.color_route_unselect);
                }
            // Nested under 0xd because 0xc (position or invalidate-all) is a subset of it, so a
            // change of selectIndex alone skips the label. safeUnbox turns a null position into 0,
            // so both position 0 and a null position yield the prefix followed by 1.
            if ((dirtyFlags & 0xcL) != 0) {

                        // route label built from position + 1
                        followingRouteDStringPositionInt1 = "路线" + (ViewDataBinding.safeUnbox(position) + 1);
                }
                if (followingItemPositionSelectIndexInt1) {
                    followingItemPositionSelectIndexViewGetDrawableIconViewGetContextDrawable2165570Drawable2165571 = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_route_camera_select);
                }
                else {
                    followingItemPositionSelectIndexViewGetDrawableIconViewGetContextDrawable2165570Drawable2165571 = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_route_camera_unselect);
                }
                if (followingItemPositionSelectIndexInt1) {
                    followingItemCameraColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(cameraView, R.color.color_route_select);
                }
                else {
                    followingItemCameraColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(cameraView, R.color.color_route_unselect);
                }
                if (followingItemPositionSelectIndexInt1) {
                    followingItemLengthColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(lengthView, R.color.color_route_select);
                }
                else {
                    followingItemLengthColorInt0Color215ColorInt1Color216 = ViewDataBinding.getColorFromResource(lengthView, R.color.color_route_unselect);
                }
                if (followingItemPositionSelectIndexInt1) {
                    // The row background also switches with the selection state, resolved against
                    // the root layout's context.
                    followingItemPositionSelectIndexViewGetDrawableRootLayoutGetContextDrawable2165590Drawable2165591 = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.item_navi_path_bg_select);
                }
                else {
                    followingItemPositionSelectIndexViewGetDrawableRootLayoutGetContextDrawable2165590Drawable2165591 = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.item_navi_path_bg_unselect);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All six selection-dependent values are applied together under the same mask that
            // computed them, so none is set from an uncomputed default.
            ViewBindingAdapter.setBackground(this.rootLayout, followingItemPositionSelectIndexViewGetDrawableRootLayoutGetContextDrawable2165590Drawable2165591);
            this.routeView.setTextColor(followingItemPositionSelectIndexViewColorInt0Color215ColorInt1Color216);
            this.timeView.setTextColor(followingItemTimeColorInt0Color215ColorInt1Color216);
            this.lengthView.setTextColor(followingItemLengthColorInt0Color215ColorInt1Color216);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, followingItemPositionSelectIndexViewGetDrawableIconViewGetContextDrawable2165570Drawable2165571);
            this.cameraView.setTextColor(followingItemCameraColorInt0Color215ColorInt1Color216);
        }
        // Guarded by the mask that built the label, so a pass where only selectIndex changed does
        // not overwrite the label with the null local.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.routeView, followingRouteDStringPositionInt1);
        }
        // Applied only when the item or invalidate-all bit was set; otherwise the texts from the
        // previous pass remain.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.timeView, followingItemItemTimeTime);
            TextViewBindingAdapter.setText(this.lengthView, followingItemItemLengthLength);
            TextViewBindingAdapter.setText(this.cameraView, followingItemItemCameraCamera);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): branches of selectIndex.getValue() == position
    flag mapping end*/
}
