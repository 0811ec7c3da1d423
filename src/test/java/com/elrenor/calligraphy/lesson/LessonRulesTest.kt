/*
 * Checks the upload screen's limits and failure paths and the record screen's formatting, reusing
 * LessonTest's login, pick and tile helpers. upload opens UploadImageAct for a work id after
 * granting media permissions and waits for the lone add tile; img builds a 1 000-byte image pick.
 * The tests feed picks through the picker callback, delete tiles, and read the SelectorProviders
 * config to see the limits each picker was opened with. Failures are simulated by removing a
 * picked file or using a work id the backend refuses.
 */
package com.elrenor.calligraphy.lesson

import android.content.Intent
import android.text.Html
import android.view.View
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.engine.GlideEngine
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.home.ClassRecordAct
import com.elrenor.calligraphy.ui.home.UploadImageAct
import com.luck.picture.lib.config.SelectorProviders
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LessonRulesTest : LessonTest() {

    private fun upload(workId: String = "w5"): UploadImageAct {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val act = Robolectric.buildActivity(UploadImageAct::class.java, Intent().putExtra("workId", workId)).setup().get()
        settle("the add tile") { act.viewBinding.imageContainer.childCount == 1 }
        return act
    }

    private fun img(n: Int) = media("p$n.jpg", "image/jpeg", 1_000)

    @Test
    fun nineGridCapsAtFiveWithTheAddTileLastWhileRoomRemains() {
        val grid = upload().viewBinding.imageContainer
        pick(grid, img(1), img(2), img(3), img(4), img(5))
        val opened = SelectorProviders.getInstance().selectorConfig
        assertEquals(listOf(5L, 5L, 50L * 1024 * 1024), listOf(opened.maxSelectNum.toLong(), opened.maxVideoSelectNum.toLong(), opened.filterMaxFileSize))
        // Identity check: the picker uses the very instance that createGlideEngine returns.
        assertSame(GlideEngine.createGlideEngine(), opened.imageEngine)
        assertEquals(List(5) { "tile" }, tiles(grid))

        row(grid, 0).findViewById<View>(R.id.item_nine_iv_delete).performClick()
        settle("the delete") { grid.childCount == 5 }
        assertEquals(List(4) { "tile" } + "+", tiles(grid))
        pick(grid, img(6))
        assertEquals(1, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        assertEquals(List(5) { "tile" }, tiles(grid))
        assertEquals(5, grid.getData().size)
    }

    @Test
    fun emptyPicksDoNothingAndAFailedUploadOrRefusedSubmitEndsTheProgress() {
        val act = upload()
        val grid = act.viewBinding.imageContainer
        act.viewBinding.tvUpload.performClick()
        pick(grid)
        assertEquals(listOf("+"), tiles(grid))
        assertNull(ShadowDialog.getLatestDialog())

        val pic = img(1)
        pick(grid, pic)
        // Removing the picked file from disk makes the upload fail. A failure toast shows, no
        // dialog opens, the screen stays, and w5's record still lists no works.
        File(pic.path.removePrefix("file://")).delete()
        act.viewBinding.tvUpload.performClick()
        settle("the failure") { toastText() == "上传失败" }
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(act.isFinishing)
        val record = runBlocking { HttpUtil.tocApi.studentRecordInfo(mutableMapOf("workId" to "w5")) }
        assertTrue(record.studentLessonRecord!!.compositionEntities.isNullOrEmpty())

        // The backend refuses submits for work id w-none. The refusal text must show and the
        // psgBar progress view must go away.
        val refused = upload("w-none")
        pick(refused.viewBinding.imageContainer, img(2))
        refused.viewBinding.tvUpload.performClick()
        settle("the refusal") { "请选择课堂" in shownTexts() }
        settle("the progress gone") { view(R.id.psgBar) == null }
    }

    @Test
    fun recordFormatsDurationsAndSplitsWorkLinks() {
        val act = Robolectric.buildActivity(ClassRecordAct::class.java, Intent().putExtra("workId", "w2")).setup().get()
        settle("the record") { act.viewBinding.ivZuopin.childCount == 1 }
        // formatTime returns HTML, so it is parsed and trimmed first. 135 minutes reads 2 h 15, 60
        // reads 1 h 0, and 59 reads 0 h 59.
        assertEquals(listOf("2 小时 15 分", "1 小时 0 分", "0 小时 59 分"),
            listOf(135, 60, 59).map { Html.fromHtml(act.formatTime(it), Html.FROM_HTML_MODE_LEGACY).toString().trim() })

        // The list is split on commas, each piece trimmed and blanks dropped, so a lone space
        // gives an empty list. Only the .mp4 entry shows a duration label.
        act.showZuopin(" a.png , ,b.webp,c.mp4,")
        assertEquals(listOf("a.png", "b.webp", "c.mp4"), act.imageData)
        settle("the work images") { act.viewBinding.ivZuopin.childCount == 3 }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            (0..2).map { row(act.viewBinding.ivZuopin, it).findViewById<View>(R.id.tv_duration).visibility })
        act.showZuopin(" ")
        assertTrue(act.imageData.isEmpty())
    }
}
