package com.velnerel.yydh.host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The host's TabHost: Robolectric's built-in shadows keep tabs in a list and give the TabWidget no indicator views,
 * so the app's tab bar could not show; with these shadows (robolectric.properties) TabHost and its TabSpec run their own code.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {

    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}
