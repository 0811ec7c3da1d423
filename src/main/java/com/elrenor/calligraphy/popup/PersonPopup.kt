/*
 * Profile card popup that scales in and out from its centre. It exposes the name, sex and grade
 * text views for the caller to fill, and closes itself when the close icon is tapped.
 */
package com.elrenor.calligraphy.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.elrenor.calligraphy.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PersonPopup(context: Context) : BasePopupWindow(context) {
    /**
     * All four views stay null until onViewCreated finds them; the three text views are left for
     * the caller to populate.
     */
    var image_close: ImageView? = null
    var tv_name:TextView? = null
    var tv_sex:TextView? = null
    var tv_grade:TextView? = null

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_personal)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        image_close = contentView.findViewById(R.id.image_close)
        tv_name = contentView.findViewById(R.id.tv_name)
        tv_sex = contentView.findViewById(R.id.tv_sex)
        tv_grade = contentView.findViewById(R.id.tv_grade)
        // A view's findViewById returns the view itself when its own id matches, so this lookup
        // resolves to image_close and the listener lands on the icon; if the icon is missing, the
        // safe calls skip it.
        image_close?.findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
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
