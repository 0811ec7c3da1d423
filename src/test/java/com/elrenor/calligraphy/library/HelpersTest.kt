/*
 * Tests the app's utility classes on a bare host activity with no backend. Covered: device id and
 * phone permission, a top-anchored permission dialog, dialog action interfaces, toasts, a generic
 * RecyclerView adapter, request-code result dispatch, a shared countdown, screen ratio bands,
 * HttpData success flags and date helpers. Each test builds its own inputs, calls the helper as
 * app code would, and reads effects through Robolectric shadows such as started intents, requested
 * permissions, toasts and the display size. Singletons, the countdown helper and the result
 * dispatcher, are driven within a single test so the state they carry is checked in sequence.
 */
package com.elrenor.calligraphy.library

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.*
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import cn.pk.mylibrary.adapter.*
import cn.pk.mylibrary.util.TimeUtils
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.host
import com.elrenor.calligraphy.settle
import com.elrenor.calligraphy.dialog.action.*
import com.elrenor.calligraphy.http.HttpData
import com.elrenor.calligraphy.onActivityForResult.*
import com.elrenor.calligraphy.util.*
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.agora.agoraeducore.core.internal.base.ToastManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's helpers as callers use them, and the rules the library's screens rest on (no backend needed). */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun deviceInfoAsksForThePhonePermissionAndGivesAnId() {
        // Before the grant the check is false, and the request asks for READ_PHONE_STATE with
        // request code 1. After the grant both id getters agree on an id that is neither empty nor
        // unknown, and a set build serial is returned as is.
        val act = host()
        assertFalse(DeviceInfo.checkPermission(act))
        DeviceInfo.requestPermission(act)
        shadowOf(act).lastRequestedPermission.let {
            assertEquals(1, it.requestCode)
            assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), it.requestedPermissions)
        }
        shadowOf(act.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        assertTrue(DeviceInfo.checkPermission(act))
        val id = DeviceInfo.getSerialNumber(act)
        assertTrue(id, id.isNotEmpty() && id != "unknown")
        assertEquals(id, DeviceInfo.getSerialNumber1(act))
        ShadowBuild.setSerial("R58M30ABCDE")
        assertEquals("R58M30ABCDE", DeviceInfo.getSerialNumber(act))
    }

    @Test
    fun permissionDialogShowsAtTheTop() {
        val dialog = PermissionDialogUtil.showAlert(host(), "需要权限", "用于拍照")
        assertTrue(dialog.isShowing)
        assertEquals("需要权限", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals("用于拍照", dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
        // The dialog window uses top gravity.
        assertEquals(Gravity.TOP, dialog.window!!.attributes.gravity)
    }

    @Test
    fun clickAndResourcesActionsServeADialog() {
        val act = host()
        val root = act.layoutInflater.inflate(R.layout.dialog_permission_confirm, null)
        val clicked = mutableListOf<Int>()
        // Implements both action interfaces over an inflated layout, supplying only findViewById,
        // onClick and getContext. Wiring clicks by id or by view, getString and getColor all come
        // from the interfaces.
        val dialog = object : ClickAction, ResourcesAction {
            override fun <V : View> findViewById(id: Int): V? = root.findViewById(id)
            override fun onClick(view: View) { clicked += view.id }
            override fun getContext() = act
        }
        dialog.setOnClickListener(R.id.dialog_title, R.id.tv_go)
        val extra = TextView(act).apply { id = R.id.dialog_message }
        // A view outside the layout can be wired directly; a null is passed alongside it in the
        // same call.
        dialog.setOnClickListener(extra, null)
        root.findViewById<View>(R.id.dialog_title).performClick()
        extra.performClick()
        assertEquals(listOf(R.id.dialog_title, R.id.dialog_message), clicked)
        assertEquals(act.getString(R.string.app_name), dialog.getString(R.string.app_name))
        // _333333 resolves to the opaque colour 0xff333333.
        assertEquals(0xff333333.toInt(), dialog.getColor(R.color._333333))
    }

    @Test
    fun toastManagerShowsOnTheMainThread() {
        // One toast is shown without a context and one with an activity and a string id, and each
        // is read after settle.
        ToastManager.showShort("已保存")
        settle()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        val act = host()
        ToastManager.showShort(act, R.string.fcr_savecanvas_tips_save_failed_tips)
        settle()
        assertEquals(act.getString(R.string.fcr_savecanvas_tips_save_failed_tips), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun commonAdapterShowsAddsAndRemovesRows() {
        val act = host()
        // With no item animator, removed rows leave the layout at once, so child views match the
        // data right after settle.
        val list = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); itemAnimator = null }
        act.setContentView(list)
        val adapter = object : CommonAdapter<String>(act, R.layout.item_type, mutableListOf("楷书", "行书")) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_title, t)
                // The click removes its own row by the holder's position, so tapping row 0 drops
                // the first entry from both the view and datas.
                holder.setOnClickListener(R.id.lin) { remove(getPosition(holder)) }
            }
        }
        list.adapter = adapter
        fun rows(): List<String> { settle(); return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() } }
        assertEquals(listOf("楷书", "行书"), rows())
        adapter.addDatas(listOf("隶书"))
        assertEquals(listOf("楷书", "行书", "隶书"), rows())
        list.getChildAt(0).findViewById<View>(R.id.lin).performClick()
        assertEquals(listOf("行书", "隶书"), rows())
        assertEquals(listOf("行书", "隶书"), adapter.datas)
        adapter.clearDatas()
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun onActivityForResultStartsThenDispatchesOnce() {
        val act = host()
        val calls = mutableListOf<String>()
        // Each callback logs its calls; b throws from cancel, which checks that dispatch still
        // reaches a after b fails.
        fun callback(name: String, fails: Boolean = false) = object : OnActivityForResultCallback {
            override fun cancel(data: Intent?) { calls += "$name.cancel"; if (fails) error("fails") }
            override fun success(resultCode: Int?, data: Intent?) { calls += "$name.success$resultCode:${data?.getStringExtra("id")}" }
            override fun result(resultCode: Int?, data: Intent?) { calls += "$name.result$resultCode" }
        }
        val intent = Intent(act, AppCompatActivity::class.java)
        OnActivityForResultUtils.startActivityForResult(act, 51, intent, callback("a"))
        OnActivityForResultUtils.startActivityForResult(act, 51, intent, Bundle(), callback("b", fails = true))
        OnActivityForResultUtils.startActivityForResult(act, 52, intent, callback("c"))
        // The shadow gives starts back newest first: 52, then the two 51s.
        assertEquals(listOf(52, 51, 51), List(3) { shadowOf(act).nextStartedActivityForResult.requestCode })
        OnActivityForResultUtils.onActivityResult(51, Activity.RESULT_CANCELED, null)
        // A cancel for 51 reaches both registrations, the later b first. b's throw skips its own
        // result entry, but a still gets cancel and then result with code 0.
        assertEquals(listOf("b.cancel", "a.cancel", "a.result0"), calls)
        calls.clear()
        OnActivityForResultUtils.onActivityResult(51, Activity.RESULT_OK, null)
        // The first dispatch used up both 51 registrations, so a second 51 and the unknown 99 call
        // nothing.
        OnActivityForResultUtils.onActivityResult(99, Activity.RESULT_OK, null)
        assertEquals(emptyList<String>(), calls)
        OnActivityForResultUtils.onActivityResult(52, 7, Intent().putExtra("id", "l1"))
        // Code 7 goes to success with the intent's id extra, followed by result.
        assertEquals(listOf("c.success7:l1", "c.result7"), calls)
    }

    private class Recorder : CountDownHelper.OnCountDown {
        val ticks = mutableListOf<Long>()
        var finished = 0
        /**
         * Rounds the remaining milliseconds to whole seconds, so 2 999 is recorded as 3.
         */
        override fun onTick(millisUntilFinished: Long) { ticks += (millisUntilFinished + 500) / 1000 }
        override fun onFinish() { finished++ }
    }

    @Test
    fun countDownHelperTicksStopsAndRestarts() {
        val helper = CountDownHelper.getInstance()
        val stopped = Recorder()
        helper.countDown(3000, 1000, stopped)
        settle()
        helper.stop()
        settle(5)
        val restarted = Recorder()
        helper.countDown(3000, 1000, restarted)
        settle(4)
        val replaced = Recorder()
        helper.countDown(5000, 1000, replaced)
        settle()
        val latest = Recorder()
        helper.countDown(2000, 1000, latest)
        settle(6)
        assertEquals(listOf(3L, 2L) to 0, stopped.ticks to stopped.finished)
        assertEquals(listOf(3L, 2L, 1L) to 1, restarted.ticks to restarted.finished)
        assertEquals(0 to 1, replaced.finished to latest.finished)
    }

    @Test
    fun screenHelperRatioBands() {
        // Real display sizes set on the shadow select the ScreenHelper bands. 1920x1080 and
        // 1080x1920 agree, while 2340x1080 and 1080x2400 differ only in getBigScreenType. After
        // 1080x2400 the reported width is 2400 and height 1080, so width is the longer side.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        fun screen(width: Int, height: Int): List<Any> {
            display.setRealWidth(width)
            display.setRealHeight(height)
            return listOf(ScreenHelper.getScreenType(), ScreenHelper.getNewScreenType(), ScreenHelper.getBigScreenType(),
                ScreenHelper.is34(), ScreenHelper.getScreenTypeIs1920X1200())
        }
        assertEquals(listOf(2, 3, 3, true, true), screen(2048, 1536))
        assertEquals(listOf(1, 0, 0, false, true), screen(1920, 1200))
        assertEquals(listOf(1, 1, 1, false, false), screen(1920, 1080))
        assertEquals(listOf(1, 1, 1, false, false), screen(1080, 1920))
        assertEquals(listOf(0, 2, 2, false, false), screen(2340, 1080))
        assertEquals(listOf(0, 2, 4, false, false), screen(1080, 2400))
        assertEquals(2400 to 1080, ScreenHelper.getScreenWidth() to ScreenHelper.getScreenHeight())
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // The 4:3 result must also hold under a German default locale; finally restores the
        // previous default for later tests.
        try { assertEquals(listOf(2, 3, 3, true, true), screen(2048, 1536)) } finally { Locale.setDefault(locale) }
    }

    @Test
    fun httpDataSuccessNeedsBothTheCodeAndTheFlag() {
        // Parses through Gson with a TypeToken so data stays a generic HttpData<Any>. Per the
        // cases: codes 0 and 200 with success true count as succeeded, 500 or success false do
        // not, isSuccessAndHasData also needs data, and code 1001 is a token failure that keeps
        // its msg.
        fun parse(json: String): HttpData<Any> = Gson().fromJson(json, object : TypeToken<HttpData<Any>>() {}.type)
        assertTrue(parse("""{"code":200,"success":true,"data":{"id":1}}""").isSuccessAndHasData)
        parse("""{"code":0,"success":true}""").let { assertTrue(it.isRequestSucceed()); assertFalse(it.isSuccessAndHasData) }
        assertFalse(parse("""{"code":200,"success":false,"data":1}""").isRequestSucceed())
        assertFalse(parse("""{"code":500,"success":true,"data":1}""").isRequestSucceed())
        parse("""{"code":1001,"msg":"登录失效"}""").let { assertTrue(it.isTokenFailure); assertEquals("登录失效", it.getMessage()) }
    }

    @Test
    fun timeUtilsFriendlyDatesAndDayDifferences() {
        val format = SimpleDateFormat(TimeUtils.DF_YYYY_MM_DD_HH_MM_SS)
        val minute = 60_000L
        val day = 1440 * minute
        // Formats a moment ms in the past with the library's pattern. The extra 5 seconds keep
        // each value clear of a band edge; a future moment also reads as the first label.
        fun ago(ms: Long) = TimeUtils.formatFriendly(format.format(Date(Date().time - ms)))
        assertEquals(listOf("刚刚", "刚刚", "5分钟", "3个小时", "2天", "1个月", "1年", "1年1个月"),
            listOf(30_000, -day, 5 * minute + 5_000, 180 * minute + 5_000, 2 * day + 5_000, 40 * day, 400 * day, 420 * day).map(::ago))
        // Empty input gives empty, and unparsable text gives null.
        assertEquals("", TimeUtils.formatFriendly(""))
        assertNull(TimeUtils.formatFriendly("昨天"))
        // getDayDiffer counts whole 24-hour spans in either order: one second short of two days
        // gives 1, two days backwards gives 2, and a date without a time fails to parse and gives
        // 0. getDayDiffer1 takes plain dates, and a leap February spans 29 days.
        assertEquals(1, TimeUtils.getDayDiffer("2024-01-01 10:00:00", "2024-01-03 09:59:59"))
        assertEquals(2, TimeUtils.getDayDiffer("2024-01-03 10:00:00", "2024-01-01 10:00:00"))
        assertEquals(0, TimeUtils.getDayDiffer("2024-01-01", "2024-01-03 10:00:00"))
        assertEquals(29, TimeUtils.getDayDiffer1("2024-02-01", "2024-03-01"))
    }
}
