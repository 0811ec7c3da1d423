/*
 * Shows a consent dialog whose body text carries two tappable ranges. One range forwards to
 * clickAgreement and the other to clickPrivacyPolicy on the AgreeSel listener. The confirm button
 * forwards to sure, and the cancel button only dismisses. The listener is read at tap time rather
 * than captured during setup, so it can be set through sel or agreeSel at any time after
 * construction. While it is null, every tap except cancel does nothing. The popup slides in from
 * the top and leaves upward.
 */
package com.elrenor.calligraphy.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.elrenor.calligraphy.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 协议弹出
 */
class AgreementPopup(context: Context) : BasePopupWindow(context) {

    // getter renamed so it does not clash with BasePopupWindow.getContext()
    @get:JvmName("getContext_2")
    var context: Context = context
    var agreeSel: AgreeSel? = null

    /**
     * Alias over agreeSel; reading or writing either property reaches the same listener.
     */
    var sel: AgreeSel?
        get() = agreeSel
        set(value) {
            agreeSel = value
        }

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_agreement)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val infoTV = findViewById<TextView>(R.id.tv_agree_title)
        val spannableText = SpannableString("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n你可以阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        // Span offsets are fixed character indices into the literal above, with the end excluded:
        // 86 to 92 marks the six characters at indices 86 through 91. Editing the text without
        // recomputing both pairs moves the tappable ranges.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreeSel?.clickAgreement();
            }
            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the default link styling first; the lines after it then
                // replace the colour and drop the underline.
                super.updateDrawState(ds)
                ds.setColor(Color.BLUE) //设置文字颜色
                ds.setUnderlineText(false) // 去掉下划线
            }
        }, 86, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreeSel?.clickPrivacyPolicy()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.BLUE)
                ds.setUnderlineText(false)
            }
        }, 93, 99, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        infoTV.text = spannableText
        // Without LinkMovementMethod the TextView still draws the spans but never delivers taps to
        // their onClick.
        infoTV.movementMethod = LinkMovementMethod.getInstance()


        findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            agreeSel?.sure()
        }

        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }


    /**
     * Implemented by the host to react to the two text links and the confirm button; cancel is
     * handled inside the popup and never reaches it.
     */
    interface AgreeSel {

        fun clickAgreement()

        fun clickPrivacyPolicy()

        fun sure()
    }

}
