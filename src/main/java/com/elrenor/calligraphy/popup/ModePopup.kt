/*
 * Menu popup that slides down from the top and back up, holding seven text entries from
 * popup_more. onViewCreated only resolves those entries into public nullable fields and sets no
 * click handling. Whoever creates the popup must attach listeners to the fields, and a field left
 * null by a missing id simply has nothing to attach to.
 */
package com.elrenor.calligraphy.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.elrenor.calligraphy.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ModePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated assigns them, so callers should reach them only after the popup has
     * been built.
     */
    var tv_person_info: TextView? = null
    var tv_cancel_account: TextView? = null
    var tv_feedback: TextView? = null
    var tv_privacy_policy: TextView? = null
    var tv_update: TextView? = null
    var tv_clear: TextView? = null
    var tv_exit: TextView? = null
    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_more)
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        tv_person_info = contentView.findViewById(R.id.tv_person_info)
        tv_cancel_account = contentView.findViewById(R.id.tv_cancel_account)
        tv_feedback = contentView.findViewById(R.id.tv_feedback)
        tv_privacy_policy = contentView.findViewById(R.id.tv_privacy_policy)
        tv_update = contentView.findViewById(R.id.tv_update)
        tv_clear = contentView.findViewById(R.id.tv_clear)
        tv_exit = contentView.findViewById(R.id.tv_exit)

    }



    /**
     * Paired with the dismiss animation below, so the menu leaves along the same top edge it
     * entered from.
     */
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
}
