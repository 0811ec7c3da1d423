/*
 * Hosts a list with pull-to-refresh in a popup that grows from its centre and shrinks back to it.
 * It wires no behaviour itself. onViewCreated only looks up the delete row, close icon,
 * RecyclerView and SmartRefreshLayout and stores them in public fields. Callers attach adapters
 * and listeners through those fields after construction.
 */
package com.elrenor.calligraphy.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elrenor.calligraphy.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class MessagePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Each view field stays null until onViewCreated assigns it, and remains null if the layout
     * has no view with that id.
     */
    var recyclerview: RecyclerView? = null
    var layout_del: LinearLayout? = null
    var image_close: ImageView? = null
    var smartRefresh: SmartRefreshLayout? = null
    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_message)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        layout_del = contentView.findViewById(R.id.layout_del)
        image_close = contentView.findViewById(R.id.image_close)
        recyclerview = contentView.findViewById(R.id.recyclerview)
        smartRefresh = contentView.findViewById(R.id.smartRefresh)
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
