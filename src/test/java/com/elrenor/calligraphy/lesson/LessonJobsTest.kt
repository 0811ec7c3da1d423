/*
 * Drives the lesson screens on a tall screen configuration: the home lesson tab, class list, class
 * screen, class record, upload and video player. LessonTest logs in before every test and supplies
 * helpers to read RecyclerView rows, build picks backed by small temp files, and feed those picks
 * straight to the picker's result callback. Navigation is checked by reading the next started
 * intent from the Robolectric shadow instead of following it; each target screen is then built
 * directly from its own intent, and results are handed back with receiveResult. Row lookups need
 * laid-out views, so each test settles on a child count before reading rows.
 */
package com.elrenor.calligraphy.lesson

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.extend.NormalGSYVideoPlayer
import com.elrenor.calligraphy.ui.home.ClassRecordAct
import com.elrenor.calligraphy.ui.home.CourseAct
import com.elrenor.calligraphy.ui.home.UploadImageAct
import com.elrenor.calligraphy.ui.home.VideoPlayAct
import com.elrenor.calligraphy.ui.home.fragment.CourseFragment
import com.elrenor.calligraphy.ui.home.fragment.CourseListFragment
import com.elrenor.calligraphy.ui.report.ReportDetailAct
import com.elrenor.calligraphy.ui.report.StudentReportAct
import com.elrenor.calligraphy.ui.view.NineGridView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Lesson helpers shared by the lesson tests: a logged-in token, rows, picks. */
@Config(qualifiers = "w600dp-h1400dp")
abstract class LessonTest : AppTest() {
    /**
     * Runs before each test, so every test starts logged in.
     */
    @Before
    fun loggedIn() { login() }

    /**
     * The item view bound at an adapter position. It throws if that position has no view holder
     * yet, which is why callers settle on childCount first.
     */
    fun row(rv: RecyclerView, pos: Int): View = rv.findViewHolderForAdapterPosition(pos)!!.itemView

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Builds a pick the way the picker would report it. A temp file with the 64 bytes 0..63 gives
     * real content to upload, while the reported size and duration are the caller's values, so
     * size limits can be tested without large files.
     */
    fun media(name: String, mime: String, size: Long, duration: Long = 0): LocalMedia = LocalMedia.create().apply {
        val f = File.createTempFile("pick", name).apply { writeBytes(ByteArray(64) { it.toByte() }); deleteOnExit() }
        path = "file://" + f.path; mimeType = mime; this.size = size; fileName = name; this.duration = duration
    }

    /** Taps the add tile, then hands the picked media to the callback the picker was opened with. */
    fun pick(grid: NineGridView, vararg picked: LocalMedia) {
        pauseForPicker()
        // Kept so that the new selector config created when the add tile opens the picker can be
        // detected by identity.
        val before = SelectorProviders.getInstance().selectorConfig
        // Exactly one visible add tile is expected; single throws if there is none or more than
        // one.
        val add = (0 until grid.adapter!!.itemCount).map { row(grid, it).findViewById<View>(R.id.item_nine_iv_add) }.single { it.isShown }
        add.performClick()
        settle("the picker to open") { SelectorProviders.getInstance().selectorConfig !== before }
        // Delivers the picks to the result listener that the opened picker registered, bypassing
        // the picker UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*picked))
        settle("the tiles") { true }
    }

    /**
     * Renders the grid as + for a visible add icon and tile for anything else; for example, three
     * picks with room left give tile, tile, tile, +.
     */
    fun tiles(grid: NineGridView) = (0 until grid.adapter!!.itemCount).map { row(grid, it) }
        .map { if (it.findViewById<View>(R.id.item_nine_iv_add).isShown) "+" else "tile" }
}

class LessonJobsTest : LessonTest() {

    /**
     * Shows the current lesson on the home tab: its summary fields, the contents and synopsis
     * toggle, the chapter rows without markers or record buttons, and the report link.
     */
    @Test
    fun homeTabShowsTheCurrentLesson() {
        val home = home()
        lateinit var f: CourseFragment
        settle("the current lesson") {
            // The fragment may not be added yet, so return@settle false keeps waiting until it
            // exists and its chapter adapter holds 4 items.
            f = home.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().firstOrNull() ?: return@settle false
            f.viewBinding.recyclerLessonTitle.adapter?.itemCount == 4
        }
        val b = f.viewBinding
        assertEquals(listOf("4", "2", "3", "王老师", "上课中", "楷书入门"),
            listOf(b.allWork, b.finishWork, b.textView12, b.tvTeacherName, b.tvStatus, b.tvLessonName).map { it.text.toString() })
        assertEquals("从基本笔画学起，掌握楷书的点画与结构。", b.tvLessonIntro.text.toString().trim())

        b.tvContents.performClick()
        // The contents and synopsis tabs switch the two layouts in opposite directions.
        assertEquals(View.GONE to View.VISIBLE, b.layoutSynopsis.visibility to b.layoutRecyclerLesson.visibility)
        settle("the chapters") { b.recyclerLessonTitle.childCount == 4 }
        val first = row(b.recyclerLessonTitle, 0)
        assertEquals("01" to "第一课  横画", text(first, R.id.tv_children_index) to text(first, R.id.tv_children_title))
        assertEquals("04", text(row(b.recyclerLessonTitle, 3), R.id.tv_children_index))
        // On the home tab no chapter shows the current marker or the record button, whereas the
        // class screen below shows them for the same lesson.
        assertTrue((0..3).flatMap { i -> listOf(R.id.tv_children_current, R.id.btn_children_record).map { row(b.recyclerLessonTitle, i).findViewById<View>(it) } }
            .none { it.visibility == View.VISIBLE })
        b.tvSynopsis.performClick()
        assertEquals(View.VISIBLE to View.GONE, b.layoutSynopsis.visibility to b.layoutRecyclerLesson.visibility)
        b.tvReport.performClick()
        val report = shadowOf(home).nextStartedActivity
        // The report tab starts StudentReportAct with lessonId l1.
        assertEquals(StudentReportAct::class.java.name to "l1", report.component!!.className to report.getStringExtra("lessonId"))
    }

    @Test
    fun courseListRefreshesAndOpensTheClass() {
        val home = home()
        home.viewBinding.homeClPageCourseList.performClick()
        lateinit var list: RecyclerView
        // The list fragment appears only after the tab is chosen; wait for it and for its two
        // seeded classes.
        settle("the class list") {
            val f = home.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull() ?: return@settle false
            list = f.viewBinding.recyclerview
            list.childCount == 2
        }
        // Choosing the class-list tab moves the pager to page 1.
        assertEquals(1, home.viewBinding.viewPager.currentItem)
        val first = row(list, 0)
        // Class name and teacher are joined on one line with five spaces between them.
        assertEquals("班级：楷书一班     老师：王老师", text(first, R.id.tv_info))
        assertEquals(listOf("楷书入门", "4", "2"), listOf(R.id.tv_lessonName, R.id.tv_allWork, R.id.tv_finishWork).map { text(first, it) })
        assertEquals("班级：行书一班     老师：王老师", text(row(list, 1), R.id.tv_info))
        first.performClick()
        val course = shadowOf(home).nextStartedActivity
        // Tapping a class row starts CourseAct with that class's id.
        assertEquals(CourseAct::class.java.name to "c1", course.component!!.className to course.getStringExtra("classId"))
    }

    @Test
    fun classScreenShowsLessonsWithRecordAndMarker() {
        // Built straight from an intent with classId c1, without going through the home screen.
        val act = Robolectric.buildActivity(CourseAct::class.java, Intent().putExtra("classId", "c1")).setup().get()
        val b = act.viewBinding
        b.tvContents.performClick()
        settle("the lessons") { b.recyclerLessonTitle.childCount == 4 }
        assertEquals(listOf("4", "2", "3", "王老师", "上课中", "楷书入门"),
            listOf(b.allWork, b.finishWork, b.textView12, b.tvTeacherName, b.tvStatus, b.tvLessonName).map { it.text.toString() })
        val rows = (0..3).map { row(b.recyclerLessonTitle, it) }
        assertEquals("第一课  横画", text(rows[0], R.id.tv_children_title))
        // Record buttons are visible on chapters 1 and 2 and INVISIBLE, keeping their space, on 3
        // and 4. The current marker shows on chapter 3 only.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            rows.map { it.findViewById<View>(R.id.btn_children_record).visibility })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE),
            rows.map { it.findViewById<View>(R.id.tv_children_current).visibility })

        // The selected tab text is white and the other is #333333; the two colours swap when the
        // selection changes.
        assertEquals(Color.WHITE to Color.parseColor("#333333"), b.tvContents.currentTextColor to b.tvSynopsis.currentTextColor)
        b.tvSynopsis.performClick()
        assertEquals(View.VISIBLE to View.GONE, b.layoutSynopsis.visibility to b.layoutRecyclerLesson.visibility)
        assertEquals(Color.WHITE to Color.parseColor("#333333"), b.tvSynopsis.currentTextColor to b.tvContents.currentTextColor)

        rows[1].findViewById<View>(R.id.btn_children_record).performClick()
        val record = shadowOf(act).nextStartedActivity
        // Chapter 2's record button opens ClassRecordAct for work w2.
        assertEquals(ClassRecordAct::class.java.name to "w2", record.component!!.className to record.getStringExtra("workId"))
        b.tvReport.performClick()
        assertEquals("l1", shadowOf(act).nextStartedActivity.getStringExtra("lessonId"))
        b.ivBack.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun classRecordShowsTheRecordTheWorkAndTheReplay() {
        // Work w1 has two works, so the upload row stays hidden and the work grid shows.
        val act = Robolectric.buildActivity(ClassRecordAct::class.java, Intent().putExtra("workId", "w1")).setup().get()
        val b = act.viewBinding
        settle("the record") { b.ivZuopin.childCount == 2 }
        assertEquals(listOf("楷书一班", "楷书入门", "第一课", "王老师", "赵老师", "到课", "2 小时 15 分", "03月05号"),
            listOf(b.className, b.courseName, b.chapterName, b.teacherName, b.teacher2Name, b.statusName, b.timeText, b.tvDate)
                .map { it.text.toString().trim() })
        assertEquals(View.GONE, b.llUpload.visibility)
        val works = (0..1).map { row(b.ivZuopin, it) }
        // Only the second work shows a duration label.
        assertEquals(listOf(View.GONE, View.VISIBLE), works.map { it.findViewById<View>(R.id.tv_duration).visibility })

        works[0].findViewById<View>(R.id.item_iv_image).performClick()
        val detail = shadowOf(act).nextStartedActivity
        // Tapping a work image opens ReportDetailAct with its composition id cp1.
        assertEquals(ReportDetailAct::class.java.name to "cp1", detail.component!!.className to detail.getStringExtra("compositionId"))

        b.ivVideo.performClick()
        lateinit var video: Intent
        // The video screen starts only after the click is processed, so wait until a started
        // intent appears and keep it.
        settle("the video screen") { shadowOf(act).nextStartedActivity?.also { video = it } != null }
        // The replay URL is built on the test server's base URL.
        assertEquals(VideoPlayAct::class.java.name to server.baseUrl() + "files/replay-w1.mp4",
            video.component!!.className to video.getStringExtra("url"))
    }

    @Test
    fun uploadFromTheRecordShowsTheWork() {
        // Work w5's record has the status 请假 and no works, so the upload row shows and the work
        // grid is hidden.
        val record = Robolectric.buildActivity(ClassRecordAct::class.java, Intent().putExtra("workId", "w5")).setup().get()
        settle("the record") { record.viewBinding.statusName.text == "请假" }
        assertEquals(View.VISIBLE to View.GONE, record.viewBinding.llUpload.visibility to record.viewBinding.ivZuopin.visibility)
        record.viewBinding.llUpload.performClick()
        // Upload is started for a result; that same intent, carrying workId w5, is then used to
        // build UploadImageAct.
        val started = shadowOf(record).nextStartedActivityForResult.intent
        assertEquals("w5", started.getStringExtra("workId"))

        // Media read permissions are granted before the upload screen is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val upload = Robolectric.buildActivity(UploadImageAct::class.java, started).setup().get()
        val grid = upload.viewBinding.imageContainer
        settle("the add tile") { grid.childCount == 1 }
        // Four picks: 1 000 bytes, 6 MiB, a 20 MiB three-second video, and 2 000 bytes. Only the 6
        // MiB image is refused, with a toast naming it, so three tiles and the add tile remain;
        // the 20 MiB video staying shows the 5 MB limit applies to images.
        pick(grid, media("a.jpg", "image/jpeg", 1_000), media("big.jpg", "image/jpeg", 6L * 1024 * 1024),
            media("c.mp4", "video/mp4", 20L * 1024 * 1024, 3_000), media("d.png", "image/png", 2_000))
        assertEquals("图片 big.jpg 超过5MB", toastText())
        assertEquals(listOf("tile", "tile", "tile", "+"), tiles(grid))
        // The second tile is the video, so it shows a duration.
        assertEquals(View.VISIBLE, row(grid, 1).findViewById<View>(R.id.tv_duration).visibility)
        // Deleting the third tile leaves two tiles plus the add tile, three children in all.
        row(grid, 2).findViewById<View>(R.id.item_nine_iv_delete).performClick()
        settle("the delete") { grid.childCount == 3 }
        assertEquals(2, grid.getData().size)

        upload.viewBinding.tvUpload.performClick()
        // After the two files upload, a success dialog appears, and its return button finishes the
        // screen with RESULT_OK and a comma-joined urlList.
        settle("the success dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_return).performClick()
        assertTrue(upload.isFinishing)
        val result = shadowOf(upload).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val links = result.getStringExtra("urlList")!!.split(",")
        assertEquals(2, links.size)
        // Each link points under the server's files/u path, and the second one downloads back as
        // the 64 bytes the temp file held.
        assertTrue(links.all { it.startsWith(server.baseUrl() + "files/u") })
        assertEquals(64, URL(links[1]).readBytes().size)

        // Returning the result to the record makes it show the upload: compositionId is set, two
        // works appear in place of the upload row, and imageData equals the links in order.
        shadowOf(record).receiveResult(started, Activity.RESULT_OK, result)
        settle("the uploaded work") { record.compositionId != null && record.viewBinding.ivZuopin.childCount == 2 }
        assertEquals(View.VISIBLE to View.GONE, record.viewBinding.ivZuopin.visibility to record.viewBinding.llUpload.visibility)
        assertEquals(links, record.imageData)
    }

    @Test
    fun videoScreenPlaysAndCyclesTheSpeed() {
        val url = server.baseUrl() + "files/replay-w1.mp4"
        val act = Robolectric.buildActivity(VideoPlayAct::class.java, Intent().putExtra("url", url)).setup().get()
        val player: NormalGSYVideoPlayer = act.viewBinding.gsyVideoPlayer
        assertEquals(url to NormalGSYVideoPlayer.CURRENT_STATE_PLAYING, player.url to player.currentState)
        val labels = (1..3).map { player.tvSpeed.performClick(); player.tvSpeed.text.toString() to player.speed }
        assertEquals(listOf("1.5X" to 1.5f, "2X" to 2f, "1X" to 1f), labels)
        player.backButton.performClick()
        assertTrue(act.isFinishing)
    }
}
