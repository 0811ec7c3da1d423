/*
 * Shows one student's lesson record (class, course, chapter, teachers, attendance, length, date,
 * cover and submitted work images) and lets the user upload work, play the lesson replay and open
 * the work report. initParms reads recordId and workId from the bundle and registers the upload
 * result callback. doBusiness builds the image adapter over imageData, wires the click handlers
 * and calls refreshPic. refreshPic loads the record through the view model, fills the views and
 * passes the work URLs to showZuopin. An upload result shows the returned URLs at once, then calls
 * refreshPic again.
 */
package com.elrenor.calligraphy.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.widget.MediumBoldTextView
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActClassRecordBinding
import com.elrenor.calligraphy.ui.report.ReportDetailAct
import com.elrenor.calligraphy.viewmodel.ClassRecordModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class ClassRecordAct : BaseFullscreenVMActivity<ClassRecordModel, ActClassRecordBinding> () {
    /**
     * Assigned in initParms; the upload click launches it, so initParms must have run before that
     * click, or this lateinit field throws.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Built in doBusiness; showZuopin notifies it, so showZuopin must not run before doBusiness.
     */
    lateinit var imageAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Empty when the bundle lacks the key; sent with workId to studentRecordInfo.
     */
    var recordId = ""

    /**
     * Used for the upload screen, the record request and the replay URL request.
     */
    var workId = ""

    /**
     * 作品id
     */
    var compositionId:String? = null

    /**
     * The adapter is built on this list; showZuopin changes its contents in place instead of
     * assigning a new list, then calls notifyDataSetChanged.
     */
    var imageData = mutableListOf<String>()
    /**
     * A null bundle leaves both ids as empty strings.
     */
    override fun initParms(parms: Bundle?) {
        recordId = parms?.getString("recordId") ?: ""
        workId = parms?.getString("workId") ?: ""

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // 检查结果码
            if (result.resultCode == RESULT_OK) {
                // 在这里获取数据
                val data: Intent? = result.data
                // 处理返回数据
                val urlList = data?.getStringExtra("urlList")
                // A missing or blank result leaves the screen unchanged.
                if (urlList.isNullOrBlank()) {
                    return@registerForActivityResult
                }
                // The returned URLs appear at once. refreshPic then hides the list again and shows
                // it only if the server record has a compUrl.
                viewBinding.ivZuopin.isVisible = true
                viewBinding.llUpload.isVisible = false
                showZuopin(urlList)

                refreshPic()
            }
        }
    }

    /**
     * The back, video and upload views get this activity as their click listener in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.ll_upload->{
                val intent = Intent()
                intent.setClass(mContext!!, UploadImageAct::class.java)
                val bundleChapter = Bundle()
                // UploadImageAct gets workId and replies through resultLauncher with a
                // comma-joined "urlList" extra.
                bundleChapter.putString("workId", workId)
                intent.putExtras(bundleChapter)
                resultLauncher.launch(intent)
            }
            R.id.iv_back->{
                finish()
            }
            R.id.iv_video->{
                clickVideo()
            }
        }
    }
    override fun doBusiness(mContext: Context?) {

        imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_image, imageData) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val imageView = holder.getView<ImageView>(R.id.item_iv_image)
                // 非图片文件时显示标记
                val tvDuration = holder.getView<MediumBoldTextView>(R.id.tv_duration)
                // The marker shows for any URL not ending in a listed image extension. For
                // example, "x.mp4" shows it, and so does "x.JPG", because endsWith here is
                // case-sensitive.
                if (!item.endsWith(".png")&&
                    !item.endsWith(".jpg")&&
                    !item.endsWith(".jpeg")&&
                    !item.endsWith(".gif") &&
                    !item.endsWith(".gif")&&
                    !item.endsWith(".webp")
                ){
                    tvDuration.isVisible = true
                }else{
                    tvDuration.isVisible = false
                }
                // Every tile opens the same work report, whichever image is tapped.
                imageView.setOnClickListener {
                    goZuoPin()
                }
                GlideUtils.load(mContext, this@ClassRecordAct.getEmptyString(item), imageView)
            }
        }

        // The work images scroll horizontally in one row.
        viewBinding.ivZuopin.layoutManager =
            LinearLayoutManager(viewBinding.ivZuopin.context, RecyclerView.HORIZONTAL, false)
        viewBinding.ivZuopin.adapter = imageAdapter
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.ivVideo.setOnClickListener(this)
        viewBinding.llUpload.setOnClickListener(this)
        refreshPic()
    }
    /**
     * Runs in viewModelScope, with the progress dialog shown around the request. The views are
     * filled only when checkHttpCode accepts the code. Missing nested text fields become "", and a
     * status outside "0" to "3" leaves statusName unchanged.
     */
    private fun refreshPic(){
        viewModel.viewModelScope.launch {
            this@ClassRecordAct.showProgress()
            val resultEntity =  viewModel.studentRecordInfo(recordId,workId)
            this@ClassRecordAct.dismissProgress()
            if(checkHttpCode(resultEntity.code,resultEntity.msg)){
                viewBinding.className.text = resultEntity.studentLessonRecord?.workTeaching?.grade?.className?:""
                viewBinding.courseName.text = resultEntity.studentLessonRecord?.workTeaching?.lesson?.lessonName?:""
                viewBinding.chapterName.text =  resultEntity.studentLessonRecord?.workTeaching?.lessonChapter?.title?:""
                viewBinding.teacherName.text = resultEntity.studentLessonRecord?.workTeaching?.teacher?.teacherName?:""
                viewBinding.teacher2Name.text = resultEntity.studentLessonRecord?.workTeaching?.educationalTeacher?.teacherName?:""
                //到课状态
                when(resultEntity.studentLessonRecord?.status){
                    "0"->{
                        //待上课
                        viewBinding.statusName.text = "待上课"
                    }
                    "1"->{
                        //到课
                        viewBinding.statusName.text = "到课"
                    }
                    "2"->{
                        //未到课
                        viewBinding.statusName.text = "未到课"
                    }
                    "3"->{
                        //请假
                        viewBinding.statusName.text = "请假"
                    }
                }
                // From Android N up, the colored HTML string from formatTime is parsed. Below N,
                // formatTime already returns plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewBinding.timeText.text = Html.fromHtml(formatTime(resultEntity.studentLessonRecord!!.workTeaching!!.hours), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    viewBinding.timeText.text = formatTime(resultEntity.studentLessonRecord!!.workTeaching!!.hours)
                }
                //日期
                // 定义输入日期时间的格式化器
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // 解析日期时间字符串
                val dateTime = LocalDateTime.parse(resultEntity.studentLessonRecord!!.workTeaching!!.workDate, inputFormatter)
                // 定义输出日期的格式化器
                val outputFormatter = DateTimeFormatter.ofPattern("MM月dd号")
                // 格式化日期
                val result = dateTime.format(outputFormatter)
                viewBinding.tvDate.text = result
                //课程封面
                GlideUtils.load(mContext, getEmptyString(resultEntity.studentLessonRecord?.workTeaching?.lesson?.lessonLogo?:""),
                    viewBinding.ivVideoLogo)
                // Resets to the upload state before the compositions are checked, so a record
                // without work shows the upload button.
                viewBinding.ivZuopin.isVisible = false
                viewBinding.llUpload.isVisible = true
                //作品信息
                if(!resultEntity.studentLessonRecord!!.compositionEntities.isNullOrEmpty()){
                    // Only the first composition is used. Its id is kept for goZuoPin even when
                    // its compUrl is blank.
                    val compositionEntity = resultEntity.studentLessonRecord!!.compositionEntities!![0]
                    compositionId = compositionEntity.compositionId
                    if (!compositionEntity.compUrl.isNullOrBlank()){
                        showZuopin(getEmptyString(compositionEntity.compUrl))
                        viewBinding.ivZuopin.isVisible = true
                        viewBinding.llUpload.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Splits on commas, trims and drops empty pieces, so "a.jpg, ,b.mp4" gives ["a.jpg", "b.mp4"].
     */
    fun showZuopin(compUrl:String){
        val urlList = compUrl
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toMutableList()
        imageData.clear()
        imageData.addAll(urlList)
        imageAdapter.notifyDataSetChanged()
    }

    fun addPic(){
    }



    /**
     * From API 33 up, returns the image and video media permissions. Below that, returns the
     * external storage read and write permissions.
     */
    private fun getAlbumPermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Uses integer division and remainder. For example, 95 gives 1 hour and 35 minutes, with both
     * numbers colored from Android N up.
     */
    fun formatTime(minutes: Int): String {
        val hours = minutes / 60
        val mins = minutes % 60
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 及以上版本使用 HTML 标签
            " <font color='#F95828'>$hours</font> 小时 <font color='#F95828'>$mins</font> 分"
        } else {
            // Android 7.0 以下版本不使用 HTML 标签
            "${hours}小时${mins}分"
        }
    }

    // 播放视频
    fun clickVideo(){
        // 播放视频
        viewModel.viewModelScope.launch {
            this@ClassRecordAct.showProgress()
            // The replay URL is fetched by workId. If the response is accepted, VideoPlayAct
            // receives it under "url".
            val resultEntity = viewModel.getPlayBackUrl(workId)
            this@ClassRecordAct.dismissProgress()
            if(this@ClassRecordAct.checkHttpCode(resultEntity.code,resultEntity.msg)){
                val bundle = Bundle()
                bundle.putString("url",resultEntity.playUrl)
                startActivity(VideoPlayAct::class.java,bundle)
            }
        }
    }

    /**
     * 跳转作品
     */
    fun goZuoPin(){
        // Does nothing until refreshPic has set compositionId from a composition of the record.
        if (compositionId.isNullOrBlank()){
            return
        }
        val bundle = Bundle()
        bundle.putString("compositionId",compositionId)
        startActivity(ReportDetailAct::class.java,bundle)
    }

}
