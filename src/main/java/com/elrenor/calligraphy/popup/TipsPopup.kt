package com.elrenor.calligraphy.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.PopupTipsBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * Confirm dialog scaled from the centre: the left button closes it, the right one calls sure().
 */
class TipsPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: PopupTipsBinding
    private var mSel: Sel? = null

    init {
        setContentView(R.layout.popup_tips)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupTipsBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            mSel?.sure()
            dismiss()
        }
    }

    fun setTitle(title: String) {
        binding.tvTop.text = title
    }

    fun setTopTitle(title: String) {
        binding.tvTopTitle.text = title
    }

    fun setleftTitle(title: String) {
        binding.tvCancel.text = title
    }

    fun setSel(sel: Sel) {
        mSel = sel
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }

    interface Sel {
        fun sure()
    }
}
