/*
 * Plays one video in an embedded player and, on a tap of the play row, an audio clip with an
 * animated icon. doBusiness registers the click listener and builds the player. widgetClick plays
 * audio through the shared AudioPlayer instance, and the isclick flag blocks new taps until the
 * completion callback resets it. The static NormalGSYVideoPlayer.myspeed is set to 1 when the
 * player is built and read again after fullscreen ends to relabel the speed text.
 */
package com.elrenor.calligraphy.ui.report

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActTCommentingBinding
import com.elrenor.calligraphy.extend.NormalGSYVideoPlayer
import com.elrenor.calligraphy.util.AudioPlayer
import com.elrenor.calligraphy.viewmodel.TcommentingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 老师点评评论
 */
class TcommentingAct : BaseFullscreenVMActivity<TcommentingViewModel, ActTCommentingBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Tap guard that is false from the moment audio starts until onCompletion runs, so repeated
     * taps neither restart playback nor restart the animation.
     */
    var isclick: Boolean = true
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_play -> {
                // An empty filepath drops the tap before the guard or the player is touched.
                if (TextUtils.isEmpty(filepath)) return
                if (!isclick) return
                // Anything already playing through the shared instance is stopped first, so only
                // one clip sounds at a time.
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay();//停止播放
                }
                // The cast on the next line assumes this resource inflates to an
                // AnimationDrawable; any other drawable type would throw ClassCastException.
                viewBinding.audioPlayIv.setImageResource(R.drawable.play_voice_message)
                var animationDrawable = viewBinding.audioPlayIv
                    .drawable as AnimationDrawable
                animationDrawable.start()
                isclick = false
                AudioPlayer.getInstance().startPlay(
                    filepath, object : AudioPlayer.Callback {
                        override fun onCompletion(success: Boolean?) {
                            // The UI reset is launched on Dispatchers.Main in the view model's
                            // scope, so it runs on the UI thread whichever thread calls back;
                            // success is ignored, so a failed play also re-enables taps.
                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                animationDrawable.stop();
                                viewBinding.audioPlayIv.setImageResource(R.drawable.lb3);
                                isclick = true
                            }
                        }
                    }
                )
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.linPlay.setOnClickListener(this)
        val url = "https://cdn.example/4404dbc4714c480bb9c06e863902ef7a_dad1195e44f64a8c9a588c10a7f68a03_0.mp4"
        playVideo(
            url, ""
        )
    }

    var filepath = ""
    var speed: Float = 1.0f


    /**
     * Resets the shared speed to 1.0 so it matches the "1X" label set below, then builds and
     * applies the options to the bound player view.
     */
    fun playVideo(url: String, thumbUrl: String) {
        NormalGSYVideoPlayer.myspeed = 1.0f
        // 设置缩略图
        val imageView = ImageView(mContext!!)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(mContext!!).load(thumbUrl).into(imageView)
        val gsyVideoOption = GSYVideoOptionBuilder()
            .setThumbImageView(imageView) // 缩略图控件
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setRotateWithSystem(false) // 是否跟随系统旋转设置
            .setLockLand(false) //是否锁定屏幕，一直横屏展示
            .setAutoFullWithSize(false) //是否全屏全形填充
            .setShowFullAnimation(false) //是否开启全屏动画效果
            .setNeedLockFull(true) // 是否启动全屏锁定功能
            .setNeedOrientationUtils(false) // 是否使用autoa调用系统旋转
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }
                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)

                }
                override fun onClickStartError(url: String, vararg objects: Any?) {
                    super.onClickStartError(url, *objects)
                }
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // 退出全屏后同步倍速显示
                    if (NormalGSYVideoPlayer.myspeed == 1f) {
                        viewBinding.gsyVideoPlayer.tvSpeed.text = "1X"
                    } else if (NormalGSYVideoPlayer.myspeed == 1.5f) {
                        viewBinding.gsyVideoPlayer.tvSpeed.text = "1.5X"
                    } else if (NormalGSYVideoPlayer.myspeed == 2f) {
                        viewBinding.gsyVideoPlayer.tvSpeed.text = "2X"
                    }
                }
            })

        gsyVideoOption?.let {
            it.build(viewBinding!!.gsyVideoPlayer)
        }
        // 设置全屏按键功能
        viewBinding?.gsyVideoPlayer?.tvSpeed!!.text = "1X"
        viewBinding?.gsyVideoPlayer!!.backButton.visibility = View.GONE
        viewBinding?.gsyVideoPlayer!!.fullscreenButton.visibility = View.VISIBLE
        // Orientation utilities are disabled in the options, so this handler opens the player's
        // fullscreen window and then forces the activity into landscape itself.
        viewBinding?.gsyVideoPlayer!!.fullscreenButton
            .setOnClickListener {
                // 直接横屏
                viewBinding?.gsyVideoPlayer!!.startWindowFullscreen(
                    mContext, false, true
                )
                setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
        viewBinding!!.gsyVideoPlayer.visible()
    }


    /**
     * Releases the video, then stops audio, because the shared AudioPlayer instance is not
     * released with this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideos();
        AudioPlayer.getInstance().stopPlay();
    }

    fun releaseVideos() {
        viewBinding?.let {
            it.gsyVideoPlayer?.release()
        }
    }

    /**
     * Only the video is paused when the activity leaves the foreground; audio keeps playing until
     * it completes or onDestroy stops it.
     */
    override fun onPause() {
        super.onPause()
        viewBinding?.let {
            it.gsyVideoPlayer?.onVideoPause()
        }
    }
}
