/*
 * Plays one video, whose URL comes from the launch bundle, in the player view of this fullscreen
 * activity. playVideo configures the player options, resets the shared speed value, wires the back
 * and fullscreen buttons, then starts playback. The speed label is set to 1X at the start. On
 * leaving fullscreen, the label is set again from NormalGSYVideoPlayer.myspeed, a value shared
 * through the player class rather than through this activity. Lifecycle callbacks pause the player
 * in onPause and release it in onDestroy.
 */
package com.elrenor.calligraphy.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.elrenor.calligraphy.databinding.ActVideoPlayBinding
import com.elrenor.calligraphy.extend.NormalGSYVideoPlayer

class VideoPlayAct : BaseFullscreenVMActivity<NoViewModel, ActVideoPlayBinding>() {


    var url=""

    var speed = 1f

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // A missing key gives an empty string; a null bundle leaves url at its initial empty
            // value.
            url = getString("url", "")
        }
    }

    override fun widgetClick(v: View?) {

    }

    override fun doBusiness(mContext: Context) {

        // playVideo reads the url field, so initParms must have filled it before this call.
        playVideo(url)

    }


    /**
     * 播放视频
     */
    fun playVideo(url: String) {
        // myspeed lives on the player class, not the instance, so resetting it here keeps a speed
        // left from an earlier screen out of the label logic in onQuitFullscreen.
        NormalGSYVideoPlayer.myspeed = 1f //记录速度
        val gsyVideoOption =
            GSYVideoOptionBuilder().setIsTouchWiget(true) //  滑动开关
                .setRotateViewAuto(false) //  自动旋转到全屏
                .setRotateWithSystem(false) //  跟随系统自动旋转
                .setLockLand(false) //  锁屏横向
                .setAutoFullWithSize(false) //  全屏模式
                .setShowFullAnimation(false) //  全屏动画
                .setNeedLockFull(true) //  是否需要全屏锁定屏幕功能 只能在setRotateViewAuto为false才有效
                .setNeedOrientationUtils(false) //  是否使用全屏幕旋转的方向锁
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                    }

                    override fun onEnterFullscreen(url: String, vararg objects: Any) {
                        super.onEnterFullscreen(url, *objects)
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                    }

                    override fun onClickStartError(url: String, vararg objects: Any) {
                        super.onClickStartError(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        /**退出全屏时，改变比例的数字 */
                        if (NormalGSYVideoPlayer.myspeed == 1f) {
                            viewBinding!!.gsyVideoPlayer.tvSpeed.text = "1X"
                        } else if (NormalGSYVideoPlayer.myspeed == 1.5f) {
                            viewBinding!!.gsyVideoPlayer.tvSpeed.text = "1.5X"
                        } else if (NormalGSYVideoPlayer.myspeed == 2f) {
                            viewBinding!!.gsyVideoPlayer.tvSpeed.text = "2X"
                        }
                    }

                })
        // The options are applied to the view before the buttons are changed and playback starts,
        // so the later settings are not set before the build call.
        gsyVideoOption.build(viewBinding!!.gsyVideoPlayer)
        viewBinding!!.gsyVideoPlayer.tvSpeed.text = "1X"
        viewBinding!!.gsyVideoPlayer.backButton.visibility = View.VISIBLE
        viewBinding!!.gsyVideoPlayer.fullscreenButton.visibility = View.GONE
        // Back finishes the activity, which leads to onDestroy and the release of the player.
        viewBinding!!.gsyVideoPlayer.backButton.setOnClickListener { finish() }
        viewBinding!!.gsyVideoPlayer.fullscreenButton.setOnClickListener {
            viewBinding!!.gsyVideoPlayer.startWindowFullscreen(mContext, false, true)
        }
        visible(viewBinding!!.gsyVideoPlayer)
        viewBinding!!.gsyVideoPlayer.startPlayLogic()
    }


    fun releaseVideos() {
        // When the binding or player is null, nothing runs.
        viewBinding?.gsyVideoPlayer?.run {
            release() // 停止播放并释放资源
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.gsyVideoPlayer?.run {
            // This only pauses; freeing the player is left to releaseVideos in onDestroy.
            onVideoPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideos()
    }

}
