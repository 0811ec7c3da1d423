/*
 * Shows either the user agreement or the privacy policy, chosen by the "type" extra that initParms
 * reads. doBusiness loads the "baseInfo" agreement config in a coroutine and puts the matching
 * title and HTML-rendered text on screen, and the back icon closes the activity.
 */
package com.elrenor.calligraphy.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActContentBinding
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class ContentAct : BaseFullscreenVMActivity<HomeViewModel, ActContentBinding>(){

    /**
     * This is set from the extras. Any value other than "user_agreement" picks the privacy policy,
     * including a missing one, which toString turns into "null".
     */
    var type = ""

    override fun widgetClick(v: View?)  {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.ivBack.setOnClickListener(this)
        viewModel.viewModelScope.launch {
            var entity = viewModel.getAgreement("baseInfo")
            if (type == "user_agreement"){
                viewBinding.tvTitle.setText("用户协议")
                viewBinding.tvContent.setText(Html.fromHtml(entity.config.baseInfoVo.userAgreement))
            }else{
                viewBinding.tvTitle.setText("隐私政策")
                viewBinding.tvContent.setText(Html.fromHtml(entity.config.baseInfoVo.privacyPolicy))
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        type = parms?.getString("type").toString()

    }

}
