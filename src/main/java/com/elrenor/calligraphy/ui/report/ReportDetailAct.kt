/*
 * Shows one composition report: the id read in initParms drives a coroutine fetch in showView, and
 * the result fills a banner of the student's work, four star-rating rows, student and teacher
 * details and a list of comment views. doBusiness starts that fetch, then sets up the shared
 * MediaPlayer listeners and the banner adapter that reads from imageData. showZuopin swaps the
 * banner contents, addView appends comment views by type, and voice comments all share the one
 * MediaPlayer, which onDestroy releases.
 */
package com.elrenor.calligraphy.ui.report

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.RoundImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.ToastUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActReportDetailBinding
import com.elrenor.calligraphy.engine.GlideEngine
import com.elrenor.calligraphy.entity.CompositionComment
import com.elrenor.calligraphy.ui.home.VideoPlayAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class ReportDetailAct : BaseFullscreenVMActivity<HomeViewModel, ActReportDetailBinding>() {
    var compositionId: String? = null
    private var isPlaying= false
    private var isPrepared= false
    /**
     * A single player built with the activity is reused by every voice comment, so only one clip
     * plays at a time.
     */
    val mediaPlayer = MediaPlayer()
    lateinit var imageAdapter: BannerAdapter<String, RecyclerView.ViewHolder>
    /**
     * Backing list handed to the banner adapter; showZuopin clears and refills it rather than
     * replacing it.
     */
    var imageData: MutableList<String> = ArrayList()
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()

            }

        }

    }

    override fun doBusiness(mContext: Context) {

        showView()
        getViewBinding().ivBack.setOnClickListener(this)
        // prepareAsync in the voice click handler ends up here, so playback starts only once
        // preparation has finished.
        mediaPlayer.setOnPreparedListener { mp ->
            isPrepared = true
            mp.start()
            isPlaying = true
        }
        mediaPlayer.setOnCompletionListener {
            isPlaying = false
            isPrepared = false
        }
        imageAdapter = object : BannerAdapter<String, RecyclerView.ViewHolder>(imageData) {

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_banner, parent, false)
                return object : RecyclerView.ViewHolder(itemView) {}
            }


            // Picks image or video by a case-sensitive suffix check, so "a.mp4" shows the play
            // icon and opens VideoPlayAct with the "url" extra, while "a.JPG" also takes the video
            // branch.
            override fun onBindView(holder: RecyclerView.ViewHolder, data: String, position: Int, size: Int) {
                val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
                val play = holder.itemView.findViewById<ImageView>(R.id.iv_video_play)
                // Anything that is not an image file is treated as a video
                if (data.endsWith(".png") || data.endsWith(".jpg") || data.endsWith(".jpeg") || data.endsWith(".gif") || data.endsWith(
                        ".gif"
                    ) || data.endsWith(".webp")
                ) {
                    play.visibility = View.GONE
                } else {
                    play.visibility = View.VISIBLE
                }
                image.setOnClickListener {
                    when {
                        data.endsWith(".png") || data.endsWith(".jpg") || data.endsWith(".jpeg") || data.endsWith(
                            ".gif"
                        ) || data.endsWith(".gif") || data.endsWith(".webp") -> {
                            previewImage(data)


                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("url", data)
                            startActivity(VideoPlayAct::class.java, bundle)
                        }
                    }
                }
                GlideUtils.load(mContext, getEmptyString(data), image)
            }
        }


        // Uses the same imageData list, so later setDatas calls from showZuopin refresh this
        // carousel.
        getViewBinding().studentImg.setAdapter(imageAdapter).isAutoLoop(true)
            .setIndicator(CircleIndicator(this))

    }

    fun showZuopin(compUrl: String) {
        // Splits a comma-separated string and drops blanks, e.g. "a.jpg, ,b.mp4" gives ["a.jpg",
        // "b.mp4"]; an empty string gives an empty banner.
        val urls = compUrl.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        imageData.clear()
        imageData.addAll(urls)
        getViewBinding().studentImg.setDatas(imageData)

    }

    private fun showView() {
        viewModel.viewModelScope.launch {

            showProgress()
            // compositionId!! throws if initParms never set it; while getDetail suspends, the
            // progress dialog stays up.
            val detail = viewModel.getDetail(compositionId!!)
            dismissProgress()
            // The screen is filled only when checkHttpCode accepts the response code; otherwise
            // only the progress dialog is dismissed.
            if (checkHttpCode(detail.code, detail.msg)) {
                detail.composition?.let {

                    showZuopin(it.compUrl ?: "")
                    getViewBinding().apply {
                        className.text = it.lesson?.lessonName
                        reportInfo.text = it.lessonChapter?.title
                        // Each rating is drawn only when present; relativeSize goes to linX4 and
                        // relativePosition to linX3, not in field order.
                        it.coreStrokes?.let { v -> star(linX1, v) }
                        it.frameStructure?.let { v -> star(linX2, v) }
                        it.relativeSize?.let { v -> star(linX4, v) }
                        it.relativePosition?.let { v -> star(linX3, v) }
                        tvStudentName.text = it.student?.studentName
                        GlideUtils.load(mContext, it.student?.avatar, imageAvatar)
                        tvTeacherName.text = it.teacher?.teacherName
                        GlideUtils.load(mContext, it.teacher?.avatar, teacherImageAvatar)

                        // Every image comment is wrapped into one CompositionComment of type
                        // "image" so addView renders them in a single row; sections are appended
                        // in the order image, video, voice, characters.
                        it.commentMaps.let { co ->
                            val image = co?.image?.map { l -> l.comment }

                            val imageList =
                                listOf(CompositionComment(image, "image"))
                            // The wrapped image entry is added only when the image list itself is
                            // non-null.
                            co?.image?.let { addView(imageList) }
                            co?.video?.let { addView(it) }
                            co?.voice?.let { addView(it) }
                            co?.characters?.let { addView(it) }
                        }

                    }

                }
            }

        }

    }

    /**
     * Wraps a single path in a one-item LocalMedia list and opens the preview at index 0; delete
     * is a no-op, and returning false from long press leaves the library's default handling in
     * place.
     */
    fun previewImage(img: String) {
        val mData = ArrayList<LocalMedia>()
        val item = LocalMedia()
        item.path = img
        mData.add(item)
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {

                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {

                    return false
                }
            }).startActivityPreview(0, false, mData)

    }

    /**
     * Appends to llCommentList without clearing it, so calling it twice with the same data shows
     * duplicates; types other than the four exact strings are skipped silently.
     */
    fun addView(list: List<CompositionComment>) {

        val binding = getViewBinding()

        // 添加动态内容
        for (item in list) {
            if ("video" == item.type) { // 加入 视频
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_video_comment, binding.llCommentList, false
                )
                val video = view.findViewById<RoundImageView>(R.id.iv_video)
                GlideUtils.load(mContext, item.comment, video)
                video.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", item.comment)
                    startActivity(VideoPlayAct::class.java, bundle)
                }
                binding.llCommentList.addView(view)
            } else if ("image" == item.type) {

                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_image_comment, binding.llCommentList, false
                )
                val views = view.findViewById<LinearLayout>(R.id.ll_images)
                // One thumbnail is inflated per URL into the row, and each thumbnail opens its own
                // preview.
                item.urls.forEach {
                    val childView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_image_view, views, false
                    )
                    val image = childView.findViewById<ImageView>(R.id.iv_item_view)
                    GlideUtils.load(mContext, it, image)
                    childView.setOnClickListener { _ ->
                        previewImage(it)
                    }
                    views.addView(childView)
                }
                binding.llCommentList.addView(view)
            } else if ("voice" == item.type) {

                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_voice_comment, binding.llCommentList, false
                )
                view.findViewById<LinearLayout>(R.id.ll_voice).setOnClickListener {
                    // Stopping and then resetting returns the player to the idle state, which
                    // setDataSource requires, so a second tap while a clip plays restarts with the
                    // new source.
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                    mediaPlayer.reset()
                    try {
                        mediaPlayer.setDataSource(item.comment)
                        mediaPlayer.prepareAsync()
                    } catch (e: Exception) {
                        // A bad source or an illegal player state ends up here; the user is asked
                        // to tap again.
                        ToastUtils.showToast(this, "请重新点击播放")
                    }
                }
                binding.llCommentList.addView(view)

            } else if ("characters" == item.type) {

                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_characters_comment, binding.llCommentList, false
                )
                val text = view.findViewById<TextView>(R.id.tv_comment_context)
                text.text = item.comment
                binding.llCommentList.addView(view)
            }
        }
    }

    /**
     * Draws value icons of 15dp with a 5dp right margin, e.g. 3 gives three icons; 0 returns
     * before removeAllViews, so any earlier stars remain.
     */
    fun star(lin: LinearLayout, value: Int) {
        if (value == 0) {
            return
        }
        // Clearing first stops repeated calls from stacking icons; a negative value clears the row
        // and adds none.
        lin.removeAllViews()
        for (i in 0 until value) {
            val imageView = ImageView(mContext)
            imageView.setImageResource(R.mipmap.ic_pf)
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = Utils.dpToPx(5F)
            layoutParams.width = Utils.dpToPx(15F)
            layoutParams.height = Utils.dpToPx(15F)
            // 给实例化好了的 布局参数，设置给 view 组件
            imageView.layoutParams = layoutParams
            lin.addView(imageView)
        }
    }

    override fun initParms(parms: Bundle?) {
        // toString() on a null result gives the text "null", so compositionId is never null here
        // even when the key is missing.
        compositionId = parms?.getString("compositionId").toString()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // The player is stopped and reset only while it is playing; release runs in every
            // case, and any exception from these calls is printed instead of thrown.
            if(mediaPlayer.isPlaying){
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
