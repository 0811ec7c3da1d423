/*
 * Lesson-selection popup that scales in and out from its centre. It keeps the two selector rows,
 * their label text views and the confirm button in public fields for the caller to wire. It
 * handles only the cancel button, which dismisses it, so choosing values and confirming are driven
 * entirely from outside.
 */
package com.elrenor.calligraphy.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import com.elrenor.calligraphy.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SelectLessonPopup(context: Context) : BasePopupWindow(context) {

    var layout_sel_project: LinearLayout? = null
    var layout_sel_c: LinearLayout? = null
    var tv_sel_project: TextView? =null
    var tv_sel_c: TextView? = null
    var tv_sure: TextView? = null

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_select_lesson)
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        layout_sel_project = contentView.findViewById(R.id.layout_sel_project)
        layout_sel_c = contentView.findViewById(R.id.layout_sel_c)
        tv_sure = contentView.findViewById(R.id.tv_sure)
        tv_sel_project = contentView.findViewById(R.id.tv_sel_project)
        tv_sel_c = contentView.findViewById(R.id.tv_sel_c)

        // tv_cancel is not kept in a field; the popup's own findViewById looks it up, and if the
        // layout has no such view the safe call leaves it without a listener.
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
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
}
