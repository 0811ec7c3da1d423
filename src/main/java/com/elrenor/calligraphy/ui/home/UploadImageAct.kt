/*
 * Uploads the images held in the image container, then submits their links as one work. The launch
 * bundle supplies workId. A tap on the upload button runs addPic, which uploads each path in turn
 * through the view model and keeps the returned fileUrl values. It joins those links with commas
 * and submits them in a ZuopinBody. On success, a dialog that cannot be cancelled hands the joined
 * string back to the caller and finishes the activity. Any upload failure shows a toast, dismisses
 * progress and stops without submitting.
 */
package com.elrenor.calligraphy.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import com.blankj.utilcode.util.ToastUtils
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActUploadImageBinding
import com.elrenor.calligraphy.entity.body.ZuopinBody
import com.elrenor.calligraphy.viewmodel.UploadImageModel
import io.agora.agoraeducore.core.internal.base.ToastManager
import kotlinx.coroutines.launch

class UploadImageAct : BaseFullscreenVMActivity<UploadImageModel, ActUploadImageBinding>() {


    var recordId: String = ""
    var workId: String = ""

    override fun initParms(parms: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A missing bundle or key leaves the field as an empty string rather than null.
        recordId = parms?.getString("recordId") ?: ""
        workId = parms?.getString("workId") ?: ""
    }

    var compositionId: String? = null

    override fun widgetClick(v: View?) {

        when (v?.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_upload -> {
                addPic()
            }
        }

    }

    override fun doBusiness(mContext: Context) {
        getViewBinding().ivBack.setOnClickListener(this)
        getViewBinding().tvUpload.setOnClickListener(this)
    }

    fun addPic() {
        // The coroutine runs in the view model's scope, so its lifetime follows the view model
        // rather than the click.
        viewModel.viewModelScope.launch {
            val inputList = getViewBinding().imageContainer.getData()?:ArrayList()
            // A null or empty container returns before progress is shown, so no request is sent
            // and no message appears.
            if(inputList.isEmpty()) return@launch
            showProgress()
            val uploadedLinks = mutableListOf<String>()
            try {
                // 1. 上传所有文件
                for (inputPath in inputList) {
                    // Uploads run one after another, so uploadedLinks keeps the container's order,
                    // and the first refused upload ends the whole batch before anything is
                    // submitted.
                    val bodyOfHead = viewModel.fileUpload(inputPath)
                    if(!checkHttpCode(bodyOfHead.code,bodyOfHead.msg)){
                        ToastUtils.showShort("上传失败")
                        dismissProgress()
                        return@launch
                    }

                    // 从返回的 data 中取出 fileUrl
                    val fileUrl = (bodyOfHead.data as? Map<*, *>)?.get("fileUrl") as? String

                    /** 2. 校验并添加**/
                    if (fileUrl.isNullOrBlank()) {
                        ToastManager.showShort(mContext,"上传失败：返回链接为空")
                        dismissProgress()
                        return@launch
                    }
                    uploadedLinks.add(fileUrl)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("上传失败")
                dismissProgress()
                return@launch
            }

            // 2. 所有文件上传成功，用逗号连接链接
            val listUrl = uploadedLinks.joinToString(",")

            // 3. 构造ZuopinBody并提交
            val body= ZuopinBody()
            body.workId=workId
            body.compUrl=listUrl

            // A request that fails outright ends like a refused submit: progress gone, 上传失败 shown.
            val bodyOfUpload = try { viewModel.studentUploadNew(body) } catch (e: Exception) { ResponseResult<Any?>("-1", "上传失败") }
            // Progress is dismissed before the code check, so it disappears whether the submit was
            // accepted or refused.
            dismissProgress()
            // On a refused result the activity stays open with the same images, so the user can
            // tap upload again.
            if(checkHttpCode(bodyOfUpload.code,bodyOfUpload.msg)){
                showUploadSuccessDialog(this@UploadImageAct){
                    val resultIntent = Intent().apply {
                        // The caller receives the exact comma-joined string that was submitted as
                        // compUrl.
                        putExtra("urlList", listUrl)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

        }
    }



    /**
     * Builds a new dialog on every call. The button dismisses the dialog before running the
     * callback, so finishing the activity does not leave the dialog showing.
     */
    fun showUploadSuccessDialog(context: Context, onReturnClicked: () -> Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_upload_success)
        dialog.setCancelable(false) // 防止点击外部或返回键关闭

        // 点击“返回”按钮
        dialog.findViewById<TextView>(R.id.btn_return).setOnClickListener {
            dialog.dismiss()
            onReturnClicked() // 执行你点击按钮后的操作（比如跳转或关闭页面）
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // 可选：让背景透明

        dialog.show()
    }

}
