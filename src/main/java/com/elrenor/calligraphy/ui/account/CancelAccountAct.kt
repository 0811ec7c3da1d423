/*
 * Shows a full-screen page with no view model whose only wired action is a back control that
 * closes the page; the view binding is used once, to register the click.
 */
package com.elrenor.calligraphy.ui.account

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActCancelAccountBinding

class CancelAccountAct : BaseFullscreenVMActivity<NoViewModel, ActCancelAccountBinding>(){
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.tv_back ->{
                finish()
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        // The activity itself is passed as the listener, so a tap on tvBack reaches widgetClick,
        // whose tv_back branch calls finish().
        viewBinding.tvBack.setOnClickListener(this)
    }

}
