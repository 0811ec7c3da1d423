/*
 * Robolectric tests of the works and report screens against AppTest's server. They cover the My
 * Works grid and its upload flow, a work's detail with scores, banner and each comment kind, and a
 * lesson report with counters, stars and radar. They also cover the teacher commenting player, the
 * feedback form and the cancellation notice. Most tests call login() first and then poll with
 * settle until the asynchronous loads reach the screen. Picker steps call pauseForPicker before
 * PictureSelector is started, then feed a file back through the selector config's result listener
 * in place of a user's choice.
 */
package com.elrenor.calligraphy.works

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.entity.StudentCompositionEntity
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.ui.account.CancelAccountAct
import com.elrenor.calligraphy.ui.account.FeedbackAct
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.ui.home.VideoPlayAct
import com.elrenor.calligraphy.ui.home.fragment.MyOpusFragment
import com.elrenor.calligraphy.ui.report.ReportDetailAct
import com.elrenor.calligraphy.ui.report.StudentReportAct
import com.elrenor.calligraphy.ui.report.TcommentingAct
import com.elrenor.calligraphy.util.AudioPlayer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

class WorksJobsTest : AppTest() {

    @Test
    fun myWorksGridOpensDetailAndUploadsAWorkForTheChosenChapter() {
        login()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().get()
        home.viewBinding.homeClPageMyOpus.performClick()
        var page: MyOpusFragment? = null
        // The fragment is looked up again on each poll, since it may not be added yet right after
        // the tab click; the wait ends when the server's two works are listed.
        settle("the works grid") {
            page = home.supportFragmentManager.fragments.filterIsInstance<MyOpusFragment>().firstOrNull()
            page?.viewBinding?.recyclerview?.adapter?.itemCount == 2
        }
        // The cast is unchecked because of erasure; the adapter's datas are read later to check
        // the uploaded work.
        @Suppress("UNCHECKED_CAST")
        val works = page!!.viewBinding.recyclerview.adapter as CommonAdapter<StudentCompositionEntity.DataDTO.ListDTO>
        settle("the cells") { shownTexts().containsAll(listOf("楷书入门-第二课", "楷书入门-第一课")) }
        // A cell opens ReportDetailAct with its work's compositionId, cp2 for the second lesson.
        tap("楷书入门-第二课")
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(ReportDetailAct::class.java.name, detail.component!!.className)
        assertEquals("cp2", detail.getStringExtra("compositionId"))

        // The upload popup needs a lesson first and then a chapter of that lesson, both loaded
        // from the server.
        page!!.viewBinding.tvUpload.performClick()
        shown(R.id.layout_sel_project).performClick()
        settle("the lessons") { shownTexts().containsAll(listOf("楷书入门", "行书提高")) }
        tap("楷书入门")
        assertEquals("楷书入门", (shown(R.id.tv_sel_project) as TextView).text)
        shown(R.id.layout_sel_c).performClick()
        // Waiting for the fourth chapter makes sure the whole chapter list is shown before the
        // second one is tapped.
        settle("the chapters") { "第四课 独体字" in shownTexts() }
        tap("第二课 竖画")
        assertEquals("第二课 竖画", (shown(R.id.tv_sel_c) as TextView).text)
        pauseForPicker()
        shown(R.id.tv_sure).performClick()
        assertTrue(shadowOf(home).nextStartedActivity.component!!.className.endsWith("PictureSelectorSupporterActivity"))
        // A three-byte temp PNG is passed to onResultCallListener, which finishes the pick without
        // the picker's UI.
        val picked = File.createTempFile("work", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = Uri.fromFile(picked).toString() }))
        settle("the refreshed grid") { works.itemCount == 3 }
        // The new work comes first, and its chapter title is just "第二课" although the picker showed
        // "第二课 竖画".
        assertEquals("第二课", works.datas[0].lessonChapter.title)
        // Reading compUrl back gives bytes 1, 2, 3, so the picked file reached the server
        // unchanged.
        assertEquals(listOf<Byte>(1, 2, 3), URL(works.datas[0].compUrl).readBytes().toList())
    }

    @Test
    fun workDetailShowsScoresBannerAndEachCommentKind() {
        login()
        val intent = Intent(app, ReportDetailAct::class.java).putExtra("compositionId", "cp1")
        val act = Robolectric.buildActivity(ReportDetailAct::class.java, intent).setup().get()
        val b = act.viewBinding
        // Work cp1 has four comments on the server, and the detail waits until all four rows are
        // added.
        settle("the work") { b.llCommentList.childCount == 4 }
        assertEquals(listOf("楷书入门", "第一课", "李小明", "王老师"),
            listOf(b.className, b.reportInfo, b.tvStudentName, b.tvTeacherName).map { it.text.toString() })
        // Each row holds one child per star, so scores of 4, 3, 5 and 4 give those child counts.
        assertEquals(listOf(4, 3, 5, 4), listOf(b.linX1, b.linX2, b.linX3, b.linX4).map { it.childCount })
        // The banner data holds one image and one video, compared by file name because the full
        // URLs depend on the server address.
        assertEquals(listOf("cp1-a.jpg", "cp1-b.mp4"), act.imageData.map { it.substringAfterLast('/') })

        // Rows keep the server's order (images, video, voice, text), and the checks below rely on
        // that order.
        val c = (0 until 4).map { b.llCommentList.getChildAt(it) }
        assertEquals(2, c[0].findViewById<LinearLayout>(R.id.ll_images).childCount)
        assertEquals("横画起笔干净，收笔再稳一些会更好。", c[3].findViewById<TextView>(R.id.tv_comment_context).text)
        c[1].findViewById<View>(R.id.iv_video).performClick()
        val video = shadowOf(act).nextStartedActivity
        assertEquals(VideoPlayAct::class.java.name, video.component!!.className)
        assertTrue(video.getStringExtra("url")!!.endsWith("files/cmt-cp1.mp4"))
        val voice = server.baseUrl() + "files/cmt-cp1.mp3"
        // ShadowMediaPlayer rejects a data source it has no media info for; this one gets a 1000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(1000, 0))
        c[2].findViewById<View>(R.id.ll_voice).performClick()
        settle("the voice comment to play") { act.mediaPlayer.isPlaying }
        assertEquals(DataSource.toDataSource(voice), Shadow.extract<ShadowMediaPlayer>(act.mediaPlayer).dataSource)

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. page() jumps without
        // animation and polls until position i is bound.
        val pager = b.studentImg.viewPager2.getChildAt(0) as RecyclerView
        fun page(i: Int): View {
            b.studentImg.setCurrentItem(i, false)
            var v: View? = null
            settle("banner page $i") { v = pager.findViewHolderForAdapterPosition(i)?.itemView; v != null }
            return v!!
        }
        pauseForPicker()
        // Banner position 1 shows imageData[0], one ahead of the data index, so tapping its image
        // previews that path alone.
        page(1).apply {
            assertEquals(View.GONE, findViewById<View>(R.id.iv_video_play).visibility)
            findViewById<View>(R.id.iv_image).performClick()
        }
        assertTrue(shadowOf(act).nextStartedActivity.component!!.className.endsWith("PictureSelectorTransparentActivity"))
        assertEquals(act.imageData[0], SelectorProviders.getInstance().selectorConfig.selectedPreviewResult.single().path)
        // Position 2 is the video. It shows the play icon, and tapping it opens VideoPlayAct
        // instead of the picker preview.
        page(2).apply {
            assertEquals(View.VISIBLE, findViewById<View>(R.id.iv_video_play).visibility)
            findViewById<View>(R.id.iv_image).performClick()
        }
        val clip = shadowOf(act).nextStartedActivity
        assertEquals(VideoPlayAct::class.java.name, clip.component!!.className)
        assertTrue(clip.getStringExtra("url")!!.endsWith("files/cp1-b.mp4"))
    }

    @Test
    fun lessonReportShowsCountersStarsAndEachAverageUnderItsLabel() {
        login()
        // The lessonId extra l1 picks the report; the lesson name appears once it has loaded.
        val intent = Intent(app, StudentReportAct::class.java).putExtra(Constant.lessonId, "l1")
        val act = Robolectric.buildActivity(StudentReportAct::class.java, intent).setup().get()
        val b = act.viewBinding
        settle("the report") { b.tvLessonName.text.toString() == "楷书入门" }
        assertEquals(listOf("3", "9", "20", "2"), listOf(b.tvT1, b.tvT2, b.tvT3, b.tvT4).map { it.text.toString() })
        assertEquals("李小明", b.tvStudentName.text.toString())
        // The stars are one child per star, as in the detail screen.
        assertEquals(listOf(3, 3, 4, 4), listOf(b.linX1, b.linX2, b.linX3, b.linX4).map { it.childCount })
        val chart = b.readerChart
        val set = chart.data.dataSets.single()
        // Each entry is paired with the label the x-axis formatter gives its index, so a value
        // under the wrong label fails the map comparison.
        val byLabel = (0 until set.entryCount).associate { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) to set.getEntryForIndex(it).value }
        assertEquals(mapOf("相对位置" to 80f, "间接架构" to 70f, "相对大小" to 80f, "核心笔画" to 70f), byLabel)
    }

    @Test
    fun commentingScreenOpensWithItsPlayerAndTheVoiceButtonNeedsAFile() {
        // No login here; the screen sets up its player from an mp4 URL on creation.
        val act = Robolectric.buildActivity(TcommentingAct::class.java).setup().get()
        val player = act.viewBinding.gsyVideoPlayer
        assertTrue(player.url.endsWith(".mp4"))
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals("1X", player.tvSpeed.text.toString())
        val icon = act.viewBinding.audioPlayIv.drawable
        // With no recorded voice file the tap only sets isclick. AudioPlayer stays idle and the
        // icon keeps the same drawable instance.
        act.viewBinding.linPlay.performClick()
        assertTrue(act.isclick)
        assertFalse(AudioPlayer.getInstance().isPlaying)
        assertTrue(icon === act.viewBinding.audioPlayIv.drawable)
    }

    @Test
    fun feedbackCountsChecksBlankAndClosesOnceTheServerKeepsIt() {
        login()
        val act = Robolectric.buildActivity(FeedbackAct::class.java).setup().get()
        val b = act.viewBinding
        // Spaces and a newline count as blank, so the prompt appears and the screen stays open.
        b.etSuggestion.setText("   \n ")
        b.btnSubmit.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(ShadowToast.showedCustomToast("请输入内容", android.R.id.message))
        assertFalse(act.isFinishing)
        b.etSuggestion.setText("希望多一些行书课")
        // "希望多一些行书课" is eight characters, hence 8 of 500.
        assertEquals("8/500", b.tvCount.text.toString())
        b.btnSubmit.performClick()
        settle("the screen to close") { act.isFinishing }
        assertTrue(ShadowToast.showedCustomToast("反馈成功", android.R.id.message))
        // The server's private feedback list is read by reflection; it must hold exactly one entry
        // carrying the typed text.
        val kept = server.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(server) as List<*>
        assertEquals("希望多一些行书课", (kept.single() as Map<*, *>)["problemContent"])
    }

    @Test
    fun cancellationNoticeClosesOnBack() {
        val act = Robolectric.buildActivity(CancelAccountAct::class.java).setup().get()
        act.viewBinding.tvBack.performClick()
        assertTrue(act.isFinishing)
    }
}
