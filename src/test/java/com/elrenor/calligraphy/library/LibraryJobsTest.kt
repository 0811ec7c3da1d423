/*
 * Exercises the shared library's popups, dialogs, widgets and utilities under Robolectric, then
 * calls view-model methods directly against the test server and inflates bindings by reflection.
 * Popup tests build each popup on a host activity, let the main looper settle, tap views by id
 * inside the popup's content view and compare the callback values or shown text. View-model tests
 * first log in through loginThroughViewModel, which leaves the token in HttpUtil.TOKEN for the
 * calls that follow. Resource checks read the drawable shadow's createdFromResId, so they only
 * identify drawables that were loaded from a resource.
 */
package com.elrenor.calligraphy.library

import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.pk.mylibrary.R
import cn.pk.mylibrary.databinding.*
import cn.pk.mylibrary.dialog.*
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.popup.*
import cn.pk.mylibrary.util.ClassUtil
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.viewmodel.NoViewModel
import cn.pk.mylibrary.widget.*
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.host
import com.elrenor.calligraphy.settle
import com.elrenor.calligraphy.databinding.*
import com.elrenor.calligraphy.entity.body.*
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.viewmodel.*
import io.agora.agoraeduuikit.databinding.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Modifier
import java.util.UUID

/** Library popups, widgets and utilities; view-model calls no screen reaches; unused bindings. */
class LibraryJobsTest : AppTest() {
    /**
     * Finds the id inside the receiver and clicks it; if the id is absent, the call on the null
     * view fails the test.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Reads back the resource id that the ImageView's current drawable was created from. The tests
     * use it to tell which mipmap or fallback drawable was set.
     */
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * Pairs code and msg so that one assertEquals checks both.
     */
    private fun ResponseResult<*>.cm() = code to msg

    @Test
    fun wheelPopupsReportTheItemAndIndexPicked() {
        val act = host()
        val months = listOf("一月", "二月", "三月", "四月")
        var item: String? = null
        val single = WheelViewPopup(act, months).apply { setWheelViewClick { item = it }; showPopupWindow(); setData() }
        settle()
        // When the wheel has not been moved, confirming reports the first item.
        single.contentView.tap(R.id.tv_go)
        assertEquals("一月", item)
        single.contentView.tap(R.id.tv_cancel)
        settle()
        assertFalse(single.isShowing)

        var picked: Pair<String?, Int>? = null
        val indexed = WheelViewPopup1(act, months).apply { setWheelViewClick { d, i -> picked = d to i }; showPopupWindow(); setData() }
        settle()
        val wheel = indexed.contentView.findViewById<WheelView>(R.id.wheelview)
        // The row height is taken as one sixth of the wheel child's height. Offsets of 2.5 rows ∓2
        // px straddle the half-row boundary. For example, with a row of 60 the offsets are 148 and
        // 152, which must resolve to index 2 and index 3.
        val row = wheel.getChildAt(0).height / 6
        for ((y, expected) in listOf(row * 5 / 2 - 2 to ("三月" to 2), row * 5 / 2 + 2 to ("四月" to 3))) {
            wheel.scrollTo(0, y)
            // Starting the scroller task and settling lets the wheel resolve the raw offset to an
            // index before the confirm tap reads it.
            wheel.startScrollerTask()
            settle()
            indexed.contentView.tap(R.id.tv_go)
            assertEquals(expected, picked)
        }

        var time: Pair<String?, String?>? = null
        val both = WheelViewTimePopup(act, (0..23).map { "${it}时" }, listOf("00分", "30分"))
        // setData(3, 1) preselects hour index 3 and minute index 1, which read back as "3时" and
        // "30分".
        both.apply { setWheelViewClick { h, m -> time = h to m }; showPopupWindow(); setData(3, 1) }
        settle()
        both.contentView.tap(R.id.tv_go)
        assertEquals("3时" to "30分", time)
    }

    @Test
    fun messageButDialogShowsOneOrTwoButtonsAndTheSecondPair() {
        // Built through a controller rather than host() so that the activity can be recreated at
        // the end of the test.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val act = host.get()
        fun show(d: MessageButDialog) = d.also { it.show(act.supportFragmentManager, null); settle() }
        // The dialog's views live in its own window, so taps go through that window's decor view.
        fun MessageButDialog.tap(id: Int) { dialog!!.window!!.decorView.tap(id); settle() }
        // A one-button dialog closes on its sure button and leaves no text on screen.
        show(MessageButDialog("提示", "已提交")).tap(R.id.tv_sure)
        assertEquals(emptyList<String>(), shownTexts())
        var went = 0
        val two = show(MessageButDialog("退出", "确定退出吗", true).apply { setOnMessageClick { went++ } })
        assertEquals(listOf("退出", "确定退出吗", "取消", "确定"), shownTexts())
        two.tap(R.id.tv_go)
        // The callback runs once, but the two-button dialog stays showing, so the test dismisses
        // it itself.
        assertEquals(1 to true, went to two.dialog!!.isShowing)
        two.dismiss()
        show(MessageButDialog("标题", "内容", "标题二", "内容二"))
        assertEquals(listOf("标题", "内容", "标题二", "内容二", "知道了"), shownTexts())
        // After recreation the restored dialog must still show both title and message pairs.
        host.recreate()
        settle()
        assertEquals(listOf("标题", "内容", "标题二", "内容二", "知道了"), shownTexts())
    }

    @Test
    fun toastAndProgressPopupsShowTheirState() {
        val act = host()
        // Type 0 gets the success icon and type 1 the error icon, as the assertions below check.
        val ok = ToastPopup(act).apply { setData(0, "保存成功"); showPopupWindow() }
        val err = ToastPopup(act).apply { setData(1, "保存失败"); showPopupWindow() }
        val progress = ProgressDialog1(act, "加载中").apply { showPopupWindow() }
        // setData(45) after showing renders the percentage into the upload text.
        val upload = UploadProgressDialog(act).apply { showPopupWindow(); setData(45) }
        settle()
        assertTrue(shownTexts().containsAll(listOf("保存成功", "保存失败", "加载中", "正在上传 45%")))
        assertEquals(R.mipmap.t_success, resId(ok.contentView.findViewById(R.id.img)))
        assertEquals(R.mipmap.t_error, resId(err.contentView.findViewById(R.id.img)))
        progress.dismiss()
        upload.dismiss()
        settle()
        assertFalse(progress.isShowing || upload.isShowing)
    }

    @Test
    fun bottomBarTabFollowsSelectionAndUnreadCount() {
        val act = host()
        val tab = BottomBarTab(act, R.mipmap.ic_home, R.mipmap.ic_home2, "首页")
        val icon = (tab.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        val title = (tab.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        val badge = tab.getChildAt(1) as TextView
        // Position 0 marks the tab selected, which swaps in the selected icon and the highlight
        // text colour.
        tab.setTabPosition(0)
        assertEquals(listOf(true, R.mipmap.ic_home2, ContextCompat.getColor(act, R.color._285CBD)), listOf(tab.isSelected, resId(icon), title.currentTextColor))
        tab.isSelected = false
        assertEquals(R.mipmap.ic_home to ContextCompat.getColor(act, R.color.tab_unselect), resId(icon) to title.currentTextColor)
        tab.setUnreadCount(5)
        assertEquals(View.VISIBLE to "5", badge.visibility to badge.text.toString())
        // Counts above 99 are capped: 120 shows "99+" and unreadCount reads back as 99.
        tab.setUnreadCount(120)
        assertEquals("99+" to 99, badge.text.toString() to tab.unreadCount)
        // Zero hides the badge and resets the count.
        tab.setUnreadCount(0)
        assertEquals(View.GONE to 0, badge.visibility to tab.unreadCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundImageViewClipsItsCorners() {
        val act = host()
        fun corners(attr: Int): List<Int> {
            // Builds a 100×100 view with one radius attribute at 30px, draws it and samples the
            // corners (left-top, right-top, left-bottom, right-bottom) and then the centre. A
            // clipped corner reads as transparent 0.
            val v = RoundImageView(act, Robolectric.buildAttributeSet().addAttribute(attr, "30px").build())
            v.setImageDrawable(ColorDrawable(Color.RED))
            v.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 100, 100)
            val b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
            return listOf(b.getPixel(1, 1), b.getPixel(98, 1), b.getPixel(1, 98), b.getPixel(98, 98), b.getPixel(50, 50))
        }
        // The general radius clips all four corners; each per-corner attribute clips only its own
        // corner.
        assertEquals(listOf(0, 0, 0, 0, Color.RED), corners(R.attr.radius))
        assertEquals(listOf(0, Color.RED, Color.RED, Color.RED, Color.RED), corners(R.attr.left_top_radius))
        assertEquals(listOf(Color.RED, Color.RED, 0, Color.RED, Color.RED), corners(R.attr.left_bottom_radius))
        assertEquals(listOf(Color.RED, Color.RED, Color.RED, 0, Color.RED), corners(R.attr.right_bottom_radius))
    }

    @Test
    fun glideUtilsLoadsFromTheServerWithFallbacks() {
        val act = host()
        val (image, missing, avatar) = List(3) { ImageView(act) }
        act.setContentView(LinearLayout(act).apply { listOf(image, missing, avatar).forEach { addView(it, 100, 100) } })
        // This file exists on the server, but none.png does not, so that load must fall back to
        // def_logo. The empty url in loadCircle yields default_avatar.
        GlideUtils.load(act, server.baseUrl() + "files/kf-qr.png", image)
        GlideUtils.load(act, server.baseUrl() + "files/none.png", missing)
        GlideUtils.loadCircle(act, "", avatar)
        // The wait covers only the two network loads; the avatar is asserted after it.
        waitUntil("images") { image.drawable != null && missing.drawable != null }
        assertEquals(R.drawable.def_logo, resId(missing))
        assertNotEquals(R.drawable.def_logo, resId(image))
        assertEquals(R.drawable.default_avatar, resId(avatar))
    }

    /**
     * The subclasses fix both type arguments in their superclass signature, which is where
     * ClassUtil must find them. NoViewModel counts as no view model, and Any has no type arguments
     * at all.
     */
    open class Screen<A, B>
    class WithModel : Screen<HomeViewModel, ActMainBinding>()
    class WithoutModel : Screen<NoViewModel, ActMainBinding>()

    @Test
    fun classUtilFindsTheViewModelAndBindingTypes() {
        assertEquals(HomeViewModel::class.java, ClassUtil.getViewModel<Any>(WithModel()))
        assertEquals(ActMainBinding::class.java, ClassUtil.getViewBinding<Any>(WithModel()))
        assertNull(ClassUtil.getViewModel<Any>(WithoutModel()))
        assertNull(ClassUtil.getViewBinding<Any>(Any()))
    }

    /**
     * Requests an SMS code, reads it back from the server, logs in with it and stores the token
     * globally for later view-model calls.
     */
    private fun loginThroughViewModel() = runBlocking {
        val vm = TcommentingViewModel(app)
        assertEquals("C0", vm.getCode(PhoneBody().apply { phone = this@LibraryJobsTest.phone }).code)
        val result = vm.login(LoginBody().apply {
            username = phone; captcha = server.smsCode(phone); type = Constant.loginTypeCaptcha; userType = Constant.userType
        })
        HttpUtil.TOKEN = result.token
    }

    /**
     * Writes a three-byte temporary file that is deleted when the JVM exits and returns its path
     * for upload calls.
     */
    private fun work() = File.createTempFile("work", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }.path

    @Test
    fun homeViewModelCallsReachTheServer() = runBlocking {
        loginThroughViewModel()
        val vm = HomeViewModel(app)
        // Lesson w3 is live and w1 has ended, as the server's messages show.
        assertEquals("直播中", vm.liveInfo("w3").msg)
        assertEquals("课堂已结束", vm.liveInfo("w1").msg)
        assertEquals("举手成功", vm.raiseHand("w3").msg)
        assertEquals("C0", vm.recentlyStudentLesson().code)
        assertEquals("400-000-0000", vm.getWxQrcode().data.customerServicePhone)
        assertEquals("C0", vm.studentlessonrecord(1, 10).code)
        vm.gradeInfo("c1").data.let { assertEquals("楷书一班" to 4, it.className to it.workTeachingEntityList.size) }
        // An empty SaveBody is rejected with the message asking for a class to be chosen.
        assertEquals("请选择课堂", vm.save(SaveBody()).msg)
        assertTrue(vm.filetoAliyunOSS3(work()).data!!.fileUrl.startsWith(server.baseUrl() + "files/"))
        // A path that does not exist maps to code "-1" instead of throwing.
        assertEquals("-1", vm.filetoAliyunOSS3(work() + ".gone").code)
    }

    @Test
    fun workUploadsReachTheServerOrMapFailures() = runBlocking {
        loginThroughViewModel()
        assertEquals("C0" to "上传成功", ClassRecordModel(app).studentUpload(work(), "w1").cm())
        assertEquals("C0" to "上传成功", FeedBackModel(app).studentUpload(work(), "w2").cm())
        assertEquals("请选择课堂", ClassRecordModel(app).studentUpload(work(), null).msg)
        // Points the base url at port 1 on loopback, where nothing listens, so the later uploads
        // map the connection failure to "-1" and "网络异常".
        System.setProperty("calligraphy.baseUrl", "http://127.0.0.1:1/class-api/")
        assertEquals("-1" to "网络异常", ClassRecordModel(app).studentUpload(work(), "w1").cm())
        assertEquals("-1" to "网络异常", FeedBackModel(app).studentUpload(work(), "w1").cm())
    }

    @Test
    fun captchaCallsDrawACodeAndMapTheImageReply() = runBlocking {
        // A captcha request for an unknown uuid reports "-1". The login then uses the code and
        // uuid the server last drew, and that code is consumed on success.
        assertEquals("-1", TcommentingViewModel(app).captcha(UUID.randomUUID().toString()).code)
        val login = LoginBody().apply {
            username = "parent01"; password = "123456"; captcha = server.captchaCode(); uuid = server.captchaUuid(); type = Constant.loginTypePassword; userType = Constant.userType
        }
        assertEquals("C0", TcommentingViewModel(app).login(login).code)
        assertNull(server.captchaCode())
        // The server draws a new code for this request, as captchaCode shows afterwards, yet the
        // view model still reports "-1".
        assertEquals("-1", LoginViewModel(app).captcha(UUID.randomUUID().toString()).code)
        assertNotNull(server.captchaCode())
    }

    @Test
    fun unusedBindingsInflateAndBindEveryField() {
        // For each binding, reflection calls the static inflate(LayoutInflater). Every non-static
        // public field must then be non-null, and a failure message names the field.
        val inflater = LayoutInflater.from(host())
        listOf(
            ActMainBinding::class, FragmentStudyCenterBinding::class, ItemStyduCenterCourseBinding::class, ItemLessonChildernBinding::class,
            ScrollContentBinding::class, PopupStrRecyclerviewBinding::class, ViewToastLayoutBinding::class,
            AgoraEduOptionsComponentBinding::class, AgoraRightToLeftLayoutBinding::class, FcrCloudDiskListItemLayoutBinding::class,
            FcrCloudDiskResourceFragmentLayoutBinding::class, FcrInputLayoutBinding::class
        ).map { it.java }.forEach { type ->
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(binding.root)
            type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { assertNotNull("${type.simpleName}.${it.name}", it.get(binding)) }
        }
    }
}
