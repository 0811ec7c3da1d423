package com.elrenor.calligraphy.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.account.FeedbackAct
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.ui.home.fragment.CourseFragment
import com.elrenor.calligraphy.ui.home.fragment.CourseListFragment
import com.elrenor.calligraphy.ui.home.fragment.MyOpusFragment
import com.elrenor.calligraphy.ui.login.ContentAct
import com.elrenor.calligraphy.ui.login.LoginAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home helpers: views found in any window, the mine menu, the way back to login. */
abstract class HomeTest : AppTest() {
    fun shows(text: String) = settle(text) { text in shownTexts() }

    /** Opens the mine menu and taps one of its rows. */
    fun menu(home: HomeAct, row: Int) {
        home.viewBinding.layoutMine.performClick()
        shown(row).performClick()
    }

    fun rows(home: HomeAct) = home.mesageAdapter?.datas?.size

    /** The intent that went to login: it drops the task, home is finished and the token is gone. */
    fun assertBackAtLogin(home: HomeAct) {
        lateinit var intent: Intent
        settle("login") { started(home)?.also { intent = it }?.component?.className == LoginAct::class.java.name }
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertTrue(home.isFinishing)
        assertEquals("", HttpUtil.TOKEN)
    }
}

class HomeJobsTest : HomeTest() {

    @Test
    fun tabsByTapAndSwipe() {
        login()
        val home = home()
        val b = home.viewBinding
        fun page(i: Int) = home.supportFragmentManager.findFragmentByTag("f$i")
        settle("home tab") { b.homeClPageStudyCenter.isSelected && page(0) is CourseFragment }
        b.homeClPageCourseList.performClick()
        settle("course list") { b.viewPager.currentItem == 1 && page(1) is CourseListFragment }
        assertTrue(b.homeClPageCourseList.isSelected)
        assertFalse(b.homeClPageStudyCenter.isSelected)
        assertEquals(Color.WHITE, b.homeTvCourseList.currentTextColor)
        b.viewPager.beginFakeDrag()
        b.viewPager.fakeDragBy(-b.viewPager.width * 0.6f)
        b.viewPager.endFakeDrag()
        settle("works by swipe") { b.viewPager.currentItem == 2 && page(2) is MyOpusFragment && b.homeClPageMyOpus.isSelected }
        assertFalse(b.homeClPageCourseList.isSelected)
        assertEquals(Color.WHITE, b.homeTvMyOpus.currentTextColor)
        assertEquals(Color.parseColor("#6C6C6C"), b.homeTvCourseList.currentTextColor)
        b.homeClPageStudyCenter.performClick()
        settle("home again") { b.viewPager.currentItem == 0 && b.homeClPageStudyCenter.isSelected && !b.homeClPageMyOpus.isSelected }
    }

    @Test
    fun unreadDot() {
        login()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup()
        val dot = home.get().viewBinding.circleView
        settle("dot") { dot.visibility == View.VISIBLE }
        runBlocking { HttpUtil.api.clearNews() }
        // Away to another screen (feedback) and back: the count is asked again on resume.
        home.pause().stop().restart().start().resume()
        settle("dot gone") { dot.visibility == View.GONE }
    }

    @Test
    fun versionCheckOnOpenShowsUpdateDialog() {
        login()
        val home = home()
        shows("1. 作品上传支持视频\n2. 修复已知问题")
        assertTrue("立即更新" in shownTexts())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.8"
        menu(home, R.id.tv_update)
        shows("已是最新版本")
    }

    @Test
    fun headerAndExpiredSession() {
        login()
        val home = home()
        settle("name") { home.viewBinding.tvName.text.toString() == "李小明" }
        settle("avatar") { home.viewBinding.imageAvatar.drawable is BitmapDrawable }
        HttpUtil.TOKEN = "expired"
        assertBackAtLogin(home())
    }

    @Test
    fun mineMenu() {
        login()
        val home = home()
        menu(home, R.id.tv_person_info)
        settle("person") { (view(R.id.tv_sex) as? TextView)?.text == "男" }
        assertTrue(shownTexts().containsAll(listOf("李小明", "楷书一班")))
        shown(R.id.image_close).performClick()
        settle("closed") { view(R.id.tv_sex) == null }

        settle("dialog on open") { shownTexts().count { it == "立即更新" } == 1 }
        menu(home, R.id.tv_update)
        settle("dialog again") { shownTexts().count { it == "立即更新" } == 2 }
        assertFalse("已是最新版本" in shownTexts())
        restartServer { it.replace("\"1.0.8\"", "\"1.0.5\"") }
        login()
        menu(home, R.id.tv_update)
        shows("已是最新版本")

        menu(home, R.id.tv_privacy_policy)
        val privacy = started(home)!!
        assertEquals(ContentAct::class.java.name, privacy.component!!.className)
        assertEquals("privacy_policy", privacy.getStringExtra("type"))

        menu(home, R.id.tv_clear)
        settle("progress") { view(R.id.psgBar) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertFalse("缓存清理成功！" in shownTexts())
        shows("缓存清理成功！")
        assertNull(view(R.id.psgBar))

        menu(home, R.id.tv_feedback)
        assertEquals(FeedbackAct::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun logOut() {
        login()
        val home = home()
        menu(home, R.id.tv_exit)
        shows("确认退出账号吗?")
        shown(R.id.tv_sure).performClick()
        assertBackAtLogin(home)
    }

    @Test
    fun cancelAccount() {
        login()
        val home = home()
        menu(home, R.id.tv_cancel_account)
        shows("确认注销账号吗?")
        shown(R.id.tv_sure).performClick()
        assertBackAtLogin(home)
        assertEquals("注销成功", toastText())
        assertEquals("该手机号未注册", runBlocking { HttpUtil.api.getCode(PhoneBody().apply { phone = this@HomeJobsTest.phone }) }.msg)
    }

    @Test
    fun messages() {
        login()
        val home = home()
        home.viewBinding.layoutMessage.performClick()
        settle("page 1") { rows(home) == 20 }
        assertEquals("n23", home.mesageAdapter!!.datas[0].newsInfoId)
        settle("load more starts") { home.messagePopup!!.smartRefresh!!.autoLoadMore() }
        settle("page 2") { rows(home) == 23 }

        val list = home.messagePopup!!.recyclerview!!
        settle("rows laid out") { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.image_del).performClick()
        list.scrollToPosition(22)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shows("删除成功")
        assertEquals(22, rows(home))
        assertFalse(home.mesageAdapter!!.datas.any { it.newsInfoId == "n23" })
        settle("refresh starts") { home.messagePopup!!.smartRefresh!!.autoRefresh() }
        settle("refreshed") { rows(home) == 20 }
        assertEquals("n22", home.mesageAdapter!!.datas[0].newsInfoId)

        home.messagePopup!!.layout_del!!.performClick()
        shows("确认清除所有消息吗?")
        shown(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(20, rows(home))
        home.messagePopup!!.layout_del!!.performClick()
        shown(R.id.tv_sure).performClick()
        settle("cleared") { rows(home) == 0 }
        home.messagePopup!!.contentView.findViewById<View>(R.id.image_close).performClick()
        settle("closed") { !home.messagePopup!!.isShowing }
    }

    @Test
    fun customerService() {
        login()
        val home = home()
        home.viewBinding.layoutCustomer.performClick()
        val link = started(home)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https", link.data!!.scheme)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        home.viewBinding.layoutCustomer.performClick()
        shows("跳转失败")
    }
}
