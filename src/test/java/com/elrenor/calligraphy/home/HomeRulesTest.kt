/*
 * Exercises the home screen against a restartable test backend: message, class and work lists that
 * page in steps of 20, the person popup's sex label, and account cancellation after the session is
 * dropped. restart parses the seed JSON, lets a lambda edit it and serialises it back for the
 * server, so each test can shape its own data. Each test logs in, opens the home activity, drives
 * it with clicks or SmartRefreshLayout calls, and waits on settle conditions before asserting.
 * Logging out through the API partway through makes later requests get refused while the screen
 * still holds its loaded rows, which is how the failure paths are reached.
 */
package com.elrenor.calligraphy.home

import android.view.View
import android.widget.TextView
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.entity.body.IdBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.ui.home.fragment.CourseListFragment
import com.elrenor.calligraphy.ui.home.fragment.MyOpusFragment
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class HomeRulesTest : HomeTest() {
    /**
     * Expected shown text once the session is gone; two tests compare against it.
     */
    private val expired = "登录已失效，请重新登录"

    /** Restarts the backend on a copy of the seed data changed by edit. */
    private fun restart(edit: (JsonObject) -> Unit) = restartServer { Gson().fromJson(it, JsonObject::class.java).also(edit).toString() }

    /**
     * Seed-editing shorthands: list reads a named array from the seed object, and item reads
     * element i of it as an object.
     */
    private fun JsonObject.list(name: String) = getAsJsonArray(name)
    private fun JsonObject.item(name: String, i: Int) = list(name)[i].asJsonObject

    /**
     * The first settle starts the footer load and the second waits for the layout to return to
     * RefreshState.None, so callers can count rows right away.
     */
    private fun loadMore(refresh: SmartRefreshLayout) {
        settle("load more starts") { refresh.autoLoadMore() }
        settle("load more ends") { refresh.state == RefreshState.None }
    }

    /**
     * Only starts the pull-to-refresh; unlike loadMore there is no end wait, so callers settle on
     * the row count they expect.
     */
    private fun refresh(refresh: SmartRefreshLayout) = settle("refresh starts") { refresh.autoRefresh() }

    /**
     * The messages arrive as 20 and then 3, and a third load adds nothing. A refresh goes back to
     * 20 rows with n23 first, and one more load brings back all 23.
     */
    @Test
    fun messagesPageByPageAndFailures() {
        login()
        val home = home()
        home.viewBinding.layoutMessage.performClick()
        val list = home.messagePopup!!.smartRefresh!!
        settle("page 1") { rows(home) == 20 }
        loadMore(list)
        assertEquals(23, rows(home))
        loadMore(list)
        assertEquals("nothing past the last page", 23, rows(home))
        refresh(list)
        settle("page 1 again") { rows(home) == 20 }
        assertEquals("n23", home.mesageAdapter!!.datas[0].newsInfoId)
        loadMore(list)
        assertEquals(23, rows(home))

        // After logout the next calls are refused: a row delete, a load more and a refresh, each
        // with its own effect on the 23 loaded rows.
        runBlocking { HttpUtil.api.logout() }
        val recycler = home.messagePopup!!.recyclerview!!
        // Child views exist only after layout, so wait for them before finding row 0's delete
        // icon.
        settle("rows laid out") { recycler.childCount > 0 }
        recycler.getChildAt(0).findViewById<View>(R.id.image_del).performClick()
        shows(expired)
        assertEquals("a refused delete keeps the row", 23, rows(home))
        loadMore(list)
        assertEquals("a failed load more keeps the rows", 23, rows(home))
        refresh(list)
        // Unlike a failed load more, a failed refresh clears the list, so the count drops from 23
        // to 0.
        settle("a failed refresh empties the list") { rows(home) == 0 }
    }

    @Test
    fun classesAndWorksPageByPage() {
        // Clones the first class and composition 23 times with ids cx0..cx22 and cpx0..cpx22, and
        // adds every new class to the first student. Per the assertions below, each tab then holds
        // 25 rows: 20 on page 1 and 5 more after one load more.
        restart { d ->
            repeat(23) { i ->
                d.list("classes").add(d.item("classes", 0).deepCopy().apply { addProperty("classId", "cx$i") })
                d.item("students", 0).getAsJsonArray("classIds").add("cx$i")
                d.list("compositions").add(d.item("compositions", 0).deepCopy().apply { addProperty("compositionId", "cpx$i") })
            }
        }
        login()
        val home = home()
        // Tab i's fragment is found by tag f plus i and may be either list fragment, so both
        // bindings are tried and the first refresh layout and recycler pair is kept.
        fun check(tab: View, i: Int) {
            tab.performClick()
            lateinit var refresh: SmartRefreshLayout
            lateinit var rows: () -> Int
            settle("tab $i") {
                val f = home.supportFragmentManager.findFragmentByTag("f$i")
                val b = (f as? CourseListFragment)?.viewBinding?.let { it.smartRefresh to it.recyclerview }
                    ?: (f as? MyOpusFragment)?.viewBinding?.let { it.smartRefresh to it.recyclerview }
                // The lateinit refresh and rows are assigned only when a binding was found, which
                // makes the condition true. rows gives -1 while no adapter is set, so it cannot
                // equal 20 early.
                b?.let { refresh = it.first; rows = { it.second.adapter?.itemCount ?: -1 } } != null
            }
            settle("page 1 of tab $i") { rows() == 20 }
            loadMore(refresh)
            assertEquals(25, rows())
        }
        check(home.viewBinding.homeClPageCourseList, 1)
        check(home.viewBinding.homeClPageMyOpus, 2)
    }

    @Test
    fun personPopupShowsSexByGender() {
        // s3 copies student 1 without the gender field and is attached to parent 0, so the three
        // students cover the two gender labels and the -- shown when gender is absent.
        restart { d ->
            d.list("students").add(d.item("students", 1).deepCopy().apply { addProperty("id", "s3"); remove("gender") })
            d.item("parents", 0).getAsJsonArray("students").add("s3")
        }
        login()
        val home = home()
        // Each round switches the active student through the API and then reopens the popup.
        // Waiting for tv_sex to disappear after closing keeps the next round from reading the
        // previous popup.
        for ((id, sex) in listOf("s1" to "男", "s2" to "女", "s3" to "--")) {
            runBlocking { HttpUtil.api.switchStudent(IdBody().apply { this.id = id }) }
            menu(home, R.id.tv_person_info)
            settle("$id shows $sex") { (view(R.id.tv_sex) as? TextView)?.text == sex }
            shown(R.id.image_close).performClick()
            settle("closed") { view(R.id.tv_sex) == null }
        }
    }

    /**
     * The cancel request is sent after logout, so it is refused. The activity must not finish or
     * start anything, the saved token must stay unchanged, and a code request for the same phone
     * still succeeds.
     */
    @Test
    fun refusedCancelAccountStaysLoggedIn() {
        val token = login()
        val home: HomeAct = home()
        runBlocking { HttpUtil.api.logout() }
        menu(home, R.id.tv_cancel_account)
        shown(R.id.tv_sure).performClick()
        shows(expired)
        assertFalse(home.isFinishing)
        assertNull(started(home))
        assertEquals(token, HttpUtil.TOKEN)
        assertEquals("发送成功", runBlocking { HttpUtil.api.getCode(PhoneBody().apply { phone = this@HomeRulesTest.phone }) }.msg)
    }
}
