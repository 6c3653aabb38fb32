/*
 * Covers the login screen: the agreement checkbox gate, WeChat and QQ sign-in, a failing sign-in,
 * the agreement links and the back control. Failure is switched on through the signin.fail system
 * property, set inside its test and cleared after every test. Success is checked by the activity
 * finishing with RESULT_OK and by the channel and open id written to the WeChatLoginViewModel
 * shared preferences. Buttons are clicked through the parent of their label, and each idle call
 * advances the main looper by 4 × 200 = 800 ms of simulated time.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.common.module.web.WebPageActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.util.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login: the agreement tick, WeChat / QQ through the sign-in stand-in, the links, back. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun clear() {
        // System properties live for the whole JVM, so clearing here keeps the failure switch out
        // of later tests.
        System.clearProperty("signin.fail")
    }

    @Test
    fun theTickIsNeededThenWeChatAndQqSignInForTheirChannelsAndClose() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // Without the tick the click only shows the agreement toast and the screen stays open.
        click(login, "微信登录")
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        login.mViewBinding.ivCheckbox.performClick()
        idle()
        assertTrue(login.mViewBinding.ivCheckbox.isSelected)
        Thread.sleep(510) // the button takes one click per 500 ms of wall time
        click(login, "微信登录")
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The channel is read back from the shared preferences the sign-in writes.
        assertEquals("WECHAT", prefs(login).getString(WeChatLoginViewModel.KEY_CHANNEL, null))

        // A new screen with the same preferences; the QQ sign-in overwrites the channel and stores
        // an open id starting with "qq_".
        val qq = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        qq.mViewBinding.ivCheckbox.performClick()
        idle()
        click(qq, "QQ登录")
        assertTrue(qq.isFinishing)
        assertEquals("QQ", prefs(qq).getString(WeChatLoginViewModel.KEY_CHANNEL, null))
        assertTrue(prefs(qq).getString(WeChatLoginViewModel.KEY_OPEN_ID, "")!!.startsWith("qq_"))
    }

    @Test
    fun failedSignInStaysWithItsToast() {
        // Set before the activity is built so it is in effect when the sign-in runs.
        System.setProperty("signin.fail", "true")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mViewBinding.ivCheckbox.performClick()
        idle()
        click(login, "微信登录")
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheirPagesAndBackCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = login.mViewBinding.tvUser.text as Spanned
        // The user text carries exactly two clickable spans; the second one opens the privacy
        // page.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[1].onClick(login.mViewBinding.tvUser)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, page.component!!.className)
        // The page is opened with CommonUtil.privacyUrl() as its url extra.
        assertEquals(CommonUtil.privacyUrl(), page.getStringExtra("url"))

        (login.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        // The root's first child works as the back control, and clicking it finishes the activity.
        assertTrue(login.isFinishing)
    }

    private fun prefs(context: Context) = context.getSharedPreferences(WeChatLoginViewModel.PREFS, Context.MODE_PRIVATE)

    /**
     * The label's parent is clicked because the label sits inside the clickable container; a
     * missing label throws through the !!.
     */
    private fun click(activity: Activity, label: String) {
        (find(activity.window.decorView, label)!!.parent as View).performClick()
        idle()
    }

    /**
     * First TextView with exactly this text, depth first, whether shown or not.
     */
    private fun find(view: View, label: String): View? {
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun idle() {
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }
}
