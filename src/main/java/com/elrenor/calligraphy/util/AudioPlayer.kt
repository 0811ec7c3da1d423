package com.elrenor.calligraphy.util

import android.media.MediaPlayer

/**
 * One shared MediaPlayer: starting a clip replaces whatever was loaded before.
 */
class AudioPlayer private constructor() {

    companion object {
        private val INSTANCE = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = INSTANCE
    }

    private var player: MediaPlayer? = null

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    fun startPlay(path: String?, callback: Callback?) {
        val mp = player ?: MediaPlayer().also { player = it }
        try {
            mp.reset()
            mp.setDataSource(path)
            mp.setOnPreparedListener { it.start() }
            mp.setOnCompletionListener { callback?.onCompletion(true) }
            mp.setOnErrorListener { p, _, _ ->
                p.reset()
                callback?.onCompletion(false)
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            mp.reset()
            callback?.onCompletion(false)
        }
    }

    fun stopPlay() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.reset()
        }
    }

    interface Callback {
        fun onCompletion(success: Boolean?)
    }
}
