/*
 * Checks how actions are resolved through ActionItemResolver.resolve,
 * AppAtomicLibProvider.resolveClickAction and resolveActionItemByType. Before each test, startApp
 * starts ApiServer, sets ANDROID_ID and builds a fresh HomeActivity. Results are read from the
 * clipboard, the next started activity, the fragment tagged GenericBottomSheetV2, isFinishing and
 * the resolver's Boolean result. copy_to_clipboard actions built by copy serve as visible markers
 * of which action ran.
 */
package com.zomato.android.zcommons.utils

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.application.zomato.app.AppAtomicLibProvider
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.action.APICallMultiActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ActionItemsResolverTest {

    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        ApiServer.start()
        // The network headers carry the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun copy(text: String) = ActionItemData("copy_to_clipboard", CopyToClipboardData(text))

    /**
     * Gives the text of the clipboard's first item, or null when no clip is set.
     */
    private fun clipboardText() =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun appResolvesClickActionsThroughTheCommonsResolver() {
        // Resolving through the app provider must reach the same copy handling as the commons
        // resolver.
        AppAtomicLibProvider.resolveClickAction(activity, copy("SAVE20"))
        assertEquals("SAVE20", clipboardText())

        ActionItemResolver.resolve(ActionItemData("deeplink", DeeplinkActionData("zomato://res/7")), activity)
        val opened = shadowOf(activity).nextStartedActivity
        // The started activity must carry the deeplink URI as its data and target this app's own
        // package.
        assertEquals(Uri.parse("zomato://res/7"), opened.data)
        assertEquals(activity.packageName, opened.component?.packageName)
    }

    @Test
    fun multiActionCallRunsTheSuccessOrTheFailureActions() {
        // The URL and both action lists stay fixed and only the body varies, so the server's
        // answer to the body decides which list runs.
        fun call(body: String) = ActionItemData(
            "api_call_multi_action",
            APICallMultiActionData(
                url = "dining/res_page_v2", body = body,
                successActionList = listOf(copy("done")), failureActionList = listOf(copy("failed"))
            )
        )
        ActionItemResolver.resolve(call("{\"res_id\": \"7\"}"), activity)
        // The copy runs after the call returns, so the clipboard is polled; "done" shows the
        // success list ran.
        waitFor { clipboardText() == "done" }

        // The stand-in answers 400 without a res_id.
        ActionItemResolver.resolve(call("{}"), activity)
        waitFor { clipboardText() == "failed" }
    }

    @Test
    fun dismissPageClosesTheSheetFirstAndThenThePage() {
        // Every call uses the same fixed arguments, so only the action differs between calls.
        fun resolve(data: ActionItemData) = resolveActionItemByType(
            "zomato", data, activity, null, null, { _, _, _ -> }, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
        // The resolver returns true for a handled action, and the sheet appears under its tag once
        // the main looper is idled.
        assertTrue(resolve(ActionItemData("generic_bottom_sheet", GenericBottomSheetData(shouldDisableDimmingTap = false))))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2") is BaseGenericBottomSheet)

        // The first dismiss_page removes only the sheet; the second, with no sheet left, finishes
        // the activity.
        resolve(ActionItemData("dismiss_page"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2"))
        assertFalse(activity.isFinishing)

        resolve(ActionItemData("dismiss_page"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dismissPageKeepsTheSheetAndThePageWhileTheSheetBlocksDismissal() {
        fun resolve(data: ActionItemData) = resolveActionItemByType(
            "zomato", data, activity, null, null, { _, _, _ -> }, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
        // With shouldDisableDimmingTap set to true, the later dismiss_page must remove neither the
        // sheet nor the page.
        resolve(ActionItemData("generic_bottom_sheet", GenericBottomSheetData(shouldDisableDimmingTap = true)))
        shadowOf(Looper.getMainLooper()).idle()

        resolve(ActionItemData("dismiss_page"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2") is BaseGenericBottomSheet)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unknownActionIsNotHandled() {
        // An unknown action type and a null action must both return false.
        assertFalse(
            resolveActionItemByType(
                "zomato", ActionItemData("no_such_action"), activity, null, null, { _, _, _ -> }, activity,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        )
        assertFalse(
            resolveActionItemByType(
                "zomato", null, activity, null, null, { _, _, _ -> }, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        )
    }

    @Test
    fun aBrowserActionWithoutAUrlOpensNothing() {
        // UrlBrowserActionData with no URL must start no activity; the return value is not
        // checked.
        resolveActionItemByType(
            "zomato", ActionItemData("url_in_browser", UrlBrowserActionData()), activity, null, null, { _, _, _ -> }, activity,
            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
