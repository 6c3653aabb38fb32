/*
 * Binds one nearby-bus row to a NearbyBusBean: setViewModel stores the bean and marks it dirty,
 * and executeBindings later reads every bean field once, derives texts, visibilities and the
 * collect icon, and writes them into the views. The dirty bits in mDirtyFlags are the shared
 * state. Each pass swaps them out under the object's lock, so a change made during binding
 * schedules another pass. The collect CheckBox also works in reverse: its checked-state listener
 * writes the box back into the bean through setIscollect. The page variable is only stored and
 * never drives a rebind.
 */
package com.velnerel.yydh.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.bean.NearbyBusBean;

public class ItemNearbyBusDetailBindingImpl extends ItemNearbyBusDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.ll_first_line is found this way, and it lands in slot 16.
        sViewsWithIds.put(R.id.ll_first_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView tvRunningLabel;
    @NonNull
    private final android.widget.TextView tvStoppedLabel;
    @NonNull
    private final android.widget.ImageView ivStatusIcon;
    @NonNull
    private final android.widget.LinearLayout llArriveInfo;
    @NonNull
    private final android.widget.LinearLayout llLateInfo;
    @NonNull
    private final android.widget.TextView tvMinutes;

    public ItemNearbyBusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 17 slots, indices 0 to 16, which
        // the private constructor then picks apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 7, 3, 5, 4, 16, 1, 13 and 11 become the public fields of the base binding, in
        // its constructor's parameter order; a local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each view's tag is cleared once its slot has been read, so the layout's binding tags do
        // not stay on the views.
        this.busArriveStationNumFirst.setTag(null);
        this.busArriveStationTimeFirst.setTag(null);
        this.busNameFirstTv.setTag(null);
        this.busStationEndFirst.setTag(null);
        this.busStationStarFirst.setTag(null);
        this.clickCollect.setTag(null);
        // Views used only by the expressions stay private here; the root LinearLayout is slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.dividerView.setTag(null);
        this.tvRunningLabel = (android.widget.TextView) bindings[14];
        this.tvRunningLabel.setTag(null);
        this.tvStoppedLabel = (android.widget.TextView) bindings[15];
        this.tvStoppedLabel.setTag(null);
        this.ivStatusIcon = (android.widget.ImageView) bindings[2];
        this.ivStatusIcon.setTag(null);
        this.llArriveInfo = (android.widget.LinearLayout) bindings[6];
        this.llArriveInfo.setTag(null);
        this.llLateInfo = (android.widget.LinearLayout) bindings[8];
        this.llLateInfo.setTag(null);
        this.tvMinutes = (android.widget.TextView) bindings[9];
        this.tvMinutes.setTag(null);
        this.nextBusArriveStationNumFirst.setTag(null);
        this.nextBusArriveStationTimeFirst.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4, the full-refresh bit, so the next pass writes every view
     * and also registers the CheckBox listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero dirty bit means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. An unknown id returns false, and a value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velnerel.yydh.BR.page == variableId) {
            setPage((com.velnerel.yydh.home.HomeLocationedFragment) variable);
        }
        else if (com.velnerel.yydh.BR.viewModel == variableId) {
            setViewModel((com.velnerel.yydh.data.bean.NearbyBusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the page: no dirty bit is set and executeBindings never reads mPage, so setting
     * it alone changes nothing on screen.
     */
    @Override
    public void setPage(@Nullable com.velnerel.yydh.home.HomeLocationedFragment Page) {
        this.mPage = Page;
    }
    /**
     * Stores the bean, sets bit 0x2 under the lock, notifies observers of the viewModel property
     * and asks for a rebind; a null bean is accepted and binds the defaults.
     */
    @Override
    public void setViewModel(@Nullable com.velnerel.yydh.data.bean.NearbyBusBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.velnerel.yydh.BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside the bean does not redraw the row;
     * the bean has to be set again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then recomputes and writes the views
     * only when bit 0x2 (bean set) or 0x4 (full refresh) was pending.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if setViewModel runs
        // meanwhile.
        NearbyBusBean viewModel = mViewModel;
        int viewModelCurrentDestStation = 0;
        java.lang.String viewModelStaEnd = null;
        java.lang.Boolean viewModelNobus = null;
        int viewModelCurrentDestTime = 0;
        int viewModelNextDestTime = 0;
        java.lang.Boolean viewModelIscollect = null;
        java.lang.String viewModelStaStar = null;
        java.lang.String viewModelStationName = null;
        java.lang.Boolean viewModelIsrun = null;
        int viewModelNextDestStation = 0;
        java.lang.Boolean viewModelSoon = null;
        java.lang.String currentStationText = null;
        boolean nobusValue = false;
        java.lang.String currentTimeText = null;
        boolean currentTimeZero = false;
        boolean nextTimeZero = false;
        boolean iscollectValue = false;
        boolean isrunValue = false;
        java.lang.String nextStationText = null;
        boolean soonValue = false;
        int nextVisibility = 0;
        Drawable collectDrawable = null;
        boolean notRunning = false;
        int stoppedLabelVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean the ints stay 0 and the Booleans stay null, and safeUnbox turns
                // each null into false, so the row shows zero counts and the zero-time text.
                if (viewModel != null) {
                    // read viewModel.currentDestStation
                    viewModelCurrentDestStation = viewModel.getCurrentDestStation();
                    // read viewModel.staEnd
                    viewModelStaEnd = viewModel.getStaEnd();
                    // read viewModel.nobus
                    viewModelNobus = viewModel.getNobus();
                    // read viewModel.currentDestTime
                    viewModelCurrentDestTime = viewModel.getCurrentDestTime();
                    // read viewModel.nextDestTime
                    viewModelNextDestTime = viewModel.getNextDestTime();
                    // read viewModel.iscollect
                    viewModelIscollect = viewModel.getIscollect();
                    // read viewModel.staStar
                    viewModelStaStar = viewModel.getStaStar();
                    // read viewModel.stationName
                    viewModelStationName = viewModel.getStationName();
                    // read viewModel.isrun
                    viewModelIsrun = viewModel.getIsrun();
                    // read viewModel.nextDestStation
                    viewModelNextDestStation = viewModel.getNextDestStation();
                    // read viewModel.soon
                    viewModelSoon = viewModel.soon;
                }

                // Station and minute counts are shown as the number plus a fixed suffix; for
                // example, currentDestStation 3 gives "3站".
                currentStationText = viewModelCurrentDestStation + "站";
                nobusValue = ViewDataBinding.safeUnbox(viewModelNobus);
                currentTimeText = viewModelCurrentDestTime + "分钟";
                // A time of 0 is the special case: a zero current time replaces both the arrival
                // and next-bus texts further down, and a zero next time hides the next-bus parts.
                currentTimeZero = viewModelCurrentDestTime == 0;
                nextTimeZero = viewModelNextDestTime == 0;
                iscollectValue = ViewDataBinding.safeUnbox(viewModelIscollect);
                isrunValue = ViewDataBinding.safeUnbox(viewModelIsrun);
                nextStationText = viewModelNextDestStation + "站";
                soonValue = ViewDataBinding.safeUnbox(viewModelSoon);
            // The bits OR'd into the local dirtyFlags below record which side of each condition
            // was taken. Of these, only 0x8000 and 0x20000 (current time nonzero), 0x200 (next
            // time also nonzero) and 0x800000 (soon is false) are tested later in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(nobusValue) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(currentTimeZero) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= nextTimeZero ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= nextTimeZero ? 0x4000000L : 0x2000000L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= iscollectValue ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= soonValue ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= soonValue ? 0x1000000L : 0x800000L;
            }
                nextVisibility = nextTimeZero ? android.view.View.GONE : android.view.View.VISIBLE;
                // The icon resource follows iscollect, and AppCompatResources loads it with the
                // icon view's own context.
                collectDrawable = AppCompatResources.getDrawable(ivStatusIcon.getContext(), iscollectValue ? R.drawable.ic_collect : R.drawable.ic_uncollect);
                notRunning = !isrunValue;
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notRunning ? 0x100000L : 0x80000L;
            }
                // The stopped label shows whenever isrun is false or null.
                stoppedLabelVisibility = notRunning ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // arriveText gets a value, chosen by soon, only when the current time is nonzero;
        // otherwise it stays null until the zero-time override below.
        java.lang.String arriveText = (dirtyFlags & 0x8000L) != 0 ? (soonValue ? "即将到站" : "车已到达") : null;
        int arriveInfoVisibility = 0;
        int runningLabelVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the arrival block is hidden when there is no bus or the bus is not running
            if(nobusValue) {
                notRunning = true;
            }
            if(!nobusValue) {
                isrunValue = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notRunning ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isrunValue ? 0x10L : 0x8L;
            }
            arriveInfoVisibility = notRunning ? android.view.View.GONE : android.view.View.VISIBLE;
            runningLabelVisibility = isrunValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        java.lang.String nextTimeText = null;
        boolean arrived = false;
        // Reads arrive only when soon is false, and formats the next time only when both times are
        // nonzero; for example, nextDestTime 7 gives "7分钟".
        if ((dirtyFlags & 0x800200L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.arrive
                arrived = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.arrive : null);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                nextTimeText = (viewModel != null ? viewModel.getNextDestTime() : viewModelNextDestTime) + "分钟";
            }
        }
        // When the current time is nonzero, the prefix is followed either by the fixed text for a
        // next time of 0 or by nextTimeText; for example, times 5 and 7 give "下辆7分钟".
        java.lang.String nextBusText = (dirtyFlags & 0x20000L) != 0
                ? "下辆" + (nextTimeZero ? ":未发车" : nextTimeText) : null;
        int lateInfoVisibility = 0;
        int arriveTimeVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A zero current time overrides arriveText with the zero-time text, the same text
            // nextBusText receives below.
            if(currentTimeZero) {
                arriveText = "车辆信号中断";
            }
            // soon forces the arrived layout, so arrived ends up as soon or arrive; when true, the
            // arrival time shows and the late block hides.
            if(soonValue) {
                arrived = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(arrived) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            lateInfoVisibility = arrived ? android.view.View.GONE : android.view.View.VISIBLE;
            arriveTimeVisibility = arrived ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // Outside a bean or full-refresh pass no view is written, so these texts are simply
            // dropped.
            arriveText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(currentTimeZero) {
                nextBusText = "车辆信号中断";
            }
        }
        else {
            nextBusText = null;
        }
        // All view writes happen in one block under the same 0x6 condition, so every view is
        // refreshed together from one snapshot of the bean.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.busArriveStationNumFirst, currentStationText);
            TextViewBindingAdapter.setText(this.busArriveStationTimeFirst, arriveText);
            this.busArriveStationTimeFirst.setVisibility(arriveTimeVisibility);
            TextViewBindingAdapter.setText(this.busNameFirstTv, viewModelStationName);
            TextViewBindingAdapter.setText(this.busStationEndFirst, viewModelStaEnd);
            TextViewBindingAdapter.setText(this.busStationStarFirst, viewModelStaStar);
            CompoundButtonBindingAdapter.setChecked(this.clickCollect, iscollectValue);
            // nextVisibility hides both the divider and the next-station count when the next time
            // is 0.
            this.dividerView.setVisibility(nextVisibility);
            this.tvRunningLabel.setVisibility(runningLabelVisibility);
            this.tvStoppedLabel.setVisibility(stoppedLabelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivStatusIcon, collectDrawable);
            this.llArriveInfo.setVisibility(arriveInfoVisibility);
            this.llLateInfo.setVisibility(lateInfoVisibility);
            TextViewBindingAdapter.setText(this.tvMinutes, currentTimeText);
            TextViewBindingAdapter.setText(this.nextBusArriveStationNumFirst, nextStationText);
            this.nextBusArriveStationNumFirst.setVisibility(nextVisibility);
            TextViewBindingAdapter.setText(this.nextBusArriveStationTimeFirst, nextBusText);
        }
        // Listeners are attached only on a full refresh (bit 0x4 from invalidateAll), not on every
        // bean change. Passing null for the plain listener leaves only the inverse one in place.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.clickCollect, (android.widget.CompoundButton.OnCheckedChangeListener)null, clickCollectandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener clickCollectandroidCheckedAttrChanged = new InverseBindingListener() {
            // This is the reverse half of the checked binding. On each checked-state change it
            // copies clickCollect.isChecked() into the current bean, and it does nothing when no
            // bean is set.
            @Override
            public void onChange() {
                // Inverse of viewModel.iscollect
                //         is viewModel.setIscollect((boolean) callbackArg_0)
                boolean iscollect = clickCollect.isChecked();
                // localize variables for thread safety
                // viewModel
                NearbyBusBean viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.setIscollect(iscollect)
                    viewModel.setIscollect(iscollect);
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
