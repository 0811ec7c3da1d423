/*
 * Robolectric tests of the edge rules in the works and report screens. They cover My Works with a
 * rejected token, star rows for zero and negative values, and comment types that get no section.
 * They also check that the radar keeps each average under its own label, and how TypePopup1
 * behaves with single and multiple selection. Several tests build an activity without logging in
 * and call one member directly (star, addView, and setAnalysisData through reflection) to check
 * one rule on its own.
 */
package com.elrenor.calligraphy.works

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.pk.mylibrary.adapter.CommonAdapter
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.entity.CompositionComment
import com.elrenor.calligraphy.entity.SelectEntity
import com.elrenor.calligraphy.entity.StudentCompositionEntity
import com.elrenor.calligraphy.entity.StudentReportEntity
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.popup.TypePopup1
import com.elrenor.calligraphy.ui.account.CancelAccountAct
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.ui.home.fragment.MyOpusFragment
import com.elrenor.calligraphy.ui.report.ReportDetailAct
import com.elrenor.calligraphy.ui.report.StudentReportAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric

class WorksRulesTest : AppTest() {

    @Test
    fun myWorksWithAnExpiredSessionShowsTheAddTileWhoseUploadAsksForLessonThenChapter() {
        // A token the server does not know makes the works query fail.
        HttpUtil.TOKEN = "expired"
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().get()
        home.viewBinding.homeClPageMyOpus.performClick()
        var page: MyOpusFragment? = null
        // After the failed refresh the grid still holds one item: the add tile, whose state is 1.
        settle("the failed refresh") {
            page = home.supportFragmentManager.fragments.filterIsInstance<MyOpusFragment>().firstOrNull()
            page?.viewBinding?.recyclerview?.adapter?.itemCount == 1
        }
        @Suppress("UNCHECKED_CAST")
        val works = page!!.viewBinding.recyclerview.adapter as CommonAdapter<StudentCompositionEntity.DataDTO.ListDTO>
        assertEquals(1, works.datas.single().state)
        settle("the message") { "登录已失效，请重新登录" in shownTexts() }
        settle("the tile") { page!!.viewBinding.recyclerview.childCount == 1 }
        val tile = page!!.viewBinding.recyclerview.getChildAt(0)
        // INVISIBLE rather than GONE keeps the name's space in the tile while the add icon shows.
        assertEquals(View.VISIBLE to View.INVISIBLE, tile.findViewById<View>(R.id.fragment_add).visibility to tile.findViewById<View>(R.id.tv_name).visibility)

        tile.performClick()
        shown(R.id.layout_sel_c)
        // Counts the "请选择" placeholders shown before the chapter selector is tried with no lesson
        // chosen.
        val asks = shownTexts().count { it == "请选择" }
        shown(R.id.layout_sel_c).performClick()
        // Tapping the chapter selector with no lesson adds one more "请选择" instead of opening a
        // chapter list.
        settle("the lesson asked for") { shownTexts().count { it == "请选择" } == asks + 1 }
        shown(R.id.tv_sure).performClick()
        // Confirming with no chapter shows the chapter prompt rather than starting the picker.
        settle("the chapter asked for") { "请选择章节" in shownTexts() }
        shown(R.id.layout_sel_project)
    }

    @Test
    fun starRowsKeepOrClearForZeroAndNegativeValues() {
        val detail = Robolectric.buildActivity(ReportDetailAct::class.java).setup().get()
        val row = LinearLayout(detail)
        // ReportDetailAct.star fills three stars and then keeps them for 0, but a negative value
        // clears the row.
        detail.star(row, 3)
        assertEquals(3, row.childCount)
        detail.star(row, 0)
        assertEquals(3, row.childCount)
        detail.star(row, -2)
        assertEquals(0, row.childCount)

        val report = Robolectric.buildActivity(StudentReportAct::class.java).setup().get()
        // StudentReportAct.star differs: both 0 and -2 clear the three stars just drawn.
        for (value in listOf(0, -2)) {
            report.star(row, 3)
            assertEquals(3, row.childCount)
            report.star(row, value)
            assertEquals(0, row.childCount)
        }
    }

    @Test
    fun commentsOfAnUnknownTypeAddNoSection() {
        val act = Robolectric.buildActivity(ReportDetailAct::class.java).setup().get()
        val list = act.viewBinding.llCommentList
        val before = list.childCount
        // The "audio" comment adds nothing, so only the "characters" comment adds a row, at index
        // before, holding its text.
        act.addView(listOf(CompositionComment().apply { type = "audio"; comment = "x.mp3" },
            CompositionComment().apply { type = "characters"; comment = "好" }))
        assertEquals(before + 1, list.childCount)
        assertEquals("好", list.getChildAt(before).findViewById<TextView>(R.id.tv_comment_context).text.toString())
    }

    @Test
    fun radarPutsEachAverageUnderItsOwnLabel() {
        val act = Robolectric.buildActivity(StudentReportAct::class.java, Intent()).setup().get()
        val data = StudentReportEntity.DataDTO().apply {
            // Four different averages make any swapped label show up as a mismatched value.
            avgRelativePosition = 10.0; avgFrameStructure = 20.0; avgRelativeSize = 30.0; avgCoreStrokes = 40.0
        }
        StudentReportAct::class.java.getDeclaredMethod("setAnalysisData", StudentReportEntity.DataDTO::class.java)
            .apply { isAccessible = true }.invoke(act, data)
        val chart = act.viewBinding.readerChart
        val set = chart.data.dataSets.single()
        val label = { i: Int -> chart.xAxis.valueFormatter.getFormattedValue(i.toFloat()) }
        assertEquals(mapOf("相对位置" to 10f, "间接架构" to 20f, "相对大小" to 30f, "核心笔画" to 40f),
            (0 until set.entryCount).associate { label(it) to set.getEntryForIndex(it).value })
        // Index 4 is past the four labels and formats as an empty string.
        assertEquals("", label(4))
    }

    @Test
    fun typePopupChoosesOneOrToggles() {
        // CancelAccountAct only hosts the popup, and its back view serves as the anchor.
        val act = Robolectric.buildActivity(CancelAccountAct::class.java).setup().get()
        fun open(multi: Boolean, listener: TypePopup1.OnSelectClick?): Pair<TypePopup1, List<SelectEntity>> {
            // Each open() builds fresh items with the first option selected, so every case starts
            // from the same state.
            val items = arrayListOf(SelectEntity("甲", true, "1"), SelectEntity("乙", false, "2"), SelectEntity("丙", false, "3"))
            val popup = TypePopup1(act)
            popup.isMultiSelect = multi
            popup.onSelectClick = listener
            popup.showPopupWindow(act.viewBinding.tvBack)
            popup.setAdapter(items)
            settle("the options") { shownTexts().containsAll(listOf("甲", "乙", "丙")) }
            return popup to items
        }
        var reported: List<SelectEntity>? = null
        // In single mode a tap moves the selection, reports the same list instance, and closes the
        // popup.
        val (single, items) = open(false) { reported = it }
        tap("乙")
        assertEquals(listOf(false, true, false), items.map { it.isSelect })
        assertSame(items, reported)
        settle("the popup to close") { !single.isShowing }

        // With no listener the popup stays open; a second tap on 乙 keeps it selected, because
        // single mode does not toggle off.
        val (kept, same) = open(false, null)
        tap("乙"); tap("乙")
        assertEquals(listOf(false, true, false), same.map { it.isSelect })
        // The selected option's text turns white, so only 乙 should have that colour after the
        // taps.
        val white = act.getColor(R.color._ffffff)
        settle("the highlight to move") { listOf("甲", "乙", "丙").map { shown(it)!!.currentTextColor == white } == listOf(false, true, false) }
        kept.dismiss()

        // In multi mode each tap toggles its own item: 丙 joins 甲, then tapping 甲 again clears it.
        val (_, many) = open(true, null)
        tap("丙")
        assertEquals(listOf(true, false, true), many.map { it.isSelect })
        tap("甲")
        assertEquals(listOf(false, false, true), many.map { it.isSelect })
    }
}
