/*
 * Reacts to a home-tab selection by showing an interstitial ad and passing along an action: a
 * TabSelectAction for the chosen position when ads are enabled, otherwise a no-op.
 */
package com.velnerel.yydh.tab;

import com.velnerel.yydh.databinding.FragmentTabHomeBinding;
import com.velnerel.yydh.util.InterstitialAdKt;

import kotlin.jvm.functions.Function0;

import ui.tab.TabManager;

public final class TabSelectListener implements TabManager.OnTabSelectListener {
    public final HomeTabActivity activity;

    @Override
    public final void onTabSelected(int position) {
        ((FragmentTabHomeBinding)this.activity.getBinding()).tabhost.getCurrentTab();
        Function0 action;
        if (this.activity.getShowInterAd()) {
            boolean alreadySelected = this.activity.getTabSelectionStates().get(position);
            // A position whose selection state is already true ends here, so neither the ad nor
            // the action is requested again.
            if (alreadySelected) {
                return;
            }

            action = new TabSelectAction(this.activity, position);
        } else {
            action = EmptyAction.INSTANCE;
        }

        InterstitialAdKt.showAd(this.activity, this.activity.getInterAdTabId(), "YOUR_INTERSTITIAL_PLACEMENT_ID", action);
    }

    public TabSelectListener(HomeTabActivity activity) {
        this.activity = activity;
    }
}
