/*
 * Collects feedback text, shows a live character count, and sends the trimmed text through
 * FeedBackModel.feedback. Clicks flow from the views into this activity: the back icon goes
 * through widgetClick, while the submit button has its own lambda. That lambda starts a coroutine
 * which shows progress, waits for the response, hides progress, and closes the page only when
 * checkHttpCode accepts the result.
 */
package com.elrenor.calligraphy.ui.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.blankj.utilcode.util.ToastUtils
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActFeedbackBinding
import com.elrenor.calligraphy.viewmodel.FeedBackModel

import kotlinx.coroutines.launch

class FeedbackAct : BaseFullscreenVMActivity<FeedBackModel, ActFeedbackBinding>(){
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.etSuggestion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // s may be null, so the count falls back to 0; typing "abc" shows "3/500", with
                // 500 written as fixed text.
                val count = s?.length ?: 0
                viewBinding.tvCount.text = "$count/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // 提交按钮点击 → 协程调用 viewModel 接口
        viewBinding.btnSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and shows
            // the toast without sending a request.
            val content = viewBinding.etSuggestion.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            // feedback is called as a suspend call, so it runs inside a coroutine launched in the
            // view model's scope.
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.feedback(content)
                dismissProgress()
                // The success toast and finish() run only when checkHttpCode returns true;
                // otherwise the page stays open with the text kept.
                if (checkHttpCode(result.code, result.msg)) {
                    ToastUtils.showShort("反馈成功")
                    finish()
                }
            }
        }
    }

}
