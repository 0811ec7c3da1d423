/*
 * Shows the student's uploaded works as a four-column grid with pull-to-refresh and paged
 * load-more, and lets the student upload a new work picture. initData sizes the cells, installs
 * the adapter, wires the refresh listener and runs the first refresh. Each page request goes
 * through setData, which resets or advances pageNum before calling studentComposition. Uploading
 * starts in select, where a popup asks for a lesson and then a chapter and stores lessonId and
 * workId on the fragment. addPic then opens a single-image picker and sends the chosen file with
 * workId, and a successful upload or save calls autoRefresh, which lands back in setData(true).
 */
package com.elrenor.calligraphy.ui.home.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.FragmentMyOpusBinding
import com.elrenor.calligraphy.engine.GlideEngine
import com.elrenor.calligraphy.entity.SelectEntity
import com.elrenor.calligraphy.entity.StudentCompositionEntity
import com.elrenor.calligraphy.entity.body.SaveBody
import com.elrenor.calligraphy.popup.SelectLessonPopup
import com.elrenor.calligraphy.popup.TypePopup1
import com.elrenor.calligraphy.ui.report.ReportDetailAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 描述：我的作品
 */
class MyOpusFragment : BaseVMFragment<HomeViewModel, FragmentMyOpusBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    /**
     * Cell height in pixels, computed once in initData and applied to every grid cell's container
     * in convert.
     */
    var Lin_height = 0
    var ScreenWidth = 0
    var userid = ""
    var isNew = true
    /**
     * Items per page, sent with every studentComposition request.
     */
    var pageSize = 20
    /**
     * Page to request next, where 1 is the first page; setData changes it before each request, and
     * the load-more paths step it back when a page is not kept.
     */
    var pageNum = 1
    var lessonName = ""
    /**
     * The lesson and chapter chosen in the select popup; both stay set after the popup closes, so
     * a later select() starts with the previous choices and the confirm check on workId can pass
     * without picking again.
     */
    var lessonId = ""
    var name = ""
    var workId = ""

    /**
     * Created in setPicAapter; because it is nullable, any list update made before it exists is
     * skipped by the safe calls.
     */
    private var Picadapter: CommonAdapter<StudentCompositionEntity.DataDTO.ListDTO>? = null
    override fun initData() {
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Four cells share the screen width minus 20dp and three 20dp gaps: with a 1080px screen
        // and dpToPx(20f) returning 60, the height is (1080 - 60 - 180) / 4 = 210.
        Lin_height =
            (ScreenWidth - Utils.dpToPx(20f) - Utils.dpToPx(20f) * 3) / 4
        // The adapter must be installed before the setData(true) call below, since that result is
        // written through Picadapter and would be dropped if it were still null.
        setPicAapter(ArrayList())
        viewBinding?.tvUpload?.setOnClickListener { select() }
        // Pull-down resets to page 1 and replaces the list; pull-up asks for the next page and
        // appends to it.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }
        })
        setData(true)
        Permission()
    }

    /**
     * This runs on every resume, so the student lookup repeats each time the fragment returns to
     * the foreground. The permission request is made once, from initData, so a denial is not
     * asked again on every return, such as from the permission dialog itself.
     */
    override fun onResume() {
        super.onResume()
        studentinfo()
    }


    /**
     * Fetches the current student and, when the response passes checkHttpCode and student is
     * non-null, stores its id in userid.
     */
    fun studentinfo() {
        viewModel!!.run {
            viewModelScope.launch {
                viewModel!!.studentinfo().apply {
                    if (checkHttpCode(this.code, this.msg)) {
                        student?.run {
                            this@MyOpusFragment.userid = this.id
                        }
                    }
                }
            }
        }
    }

    /*****动态权限*****/
    fun Permission() {
        // Requests the album permissions and first shows an explanation dialog for the denied
        // ones; the result callback is empty, so the page behaves the same whether or not they are
        // granted.
        PermissionX.init(this)
            .permissions(getAlbumPermissions())
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "请允许使用“相机/录音/存储/相册访问”权限，该权限将用于选择相册图片，录制视频上传作品，语音留言等场景",
                    "允许",
                    "拒绝"
                )
            }
            .request { allGranted, grantedList, deniedList ->
            }
    }

    /**
     * pageNum changes before the request: a refresh sets it to 1, and a load-more increments it,
     * for example from 2 to 3.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.run {
            viewModelScope.launch {
                viewModel!!.studentComposition(
                    pageNum,
                    pageSize
                ).apply {
                    // Both indicators are finished on every response, whichever gesture started
                    // it, so neither spinner is left running.
                    viewBinding!!.smartRefresh.finishRefresh()
                    viewBinding!!.smartRefresh.finishLoadMore()
                    if (checkHttpCode(code, this.msg)) {
                        if (refresh) {
                            Picadapter?.clearDatas()
                            delay(100)
                            // The list is copied item by item into a fresh ArrayList before being
                            // added; the load-more path below passes data.list directly.
                            val mmList =
                                ArrayList<StudentCompositionEntity.DataDTO.ListDTO>()
                            for (item in this.data.list) {
                                mmList.add(item)
                            }
                            Picadapter?.addDatas(mmList)
                        } else {
                            // The page is appended only while it is not past data.totalPage;
                            // otherwise the fetched page is dropped and the page number steps
                            // back.
                            if (pageNum <= this.data.totalPage) {
                                Picadapter?.addDatas(this.data.list)
                            } else pageNum--
                        }

                    } else {
                        // Only a failed refresh replaces the list; a failed load-more keeps the
                        // items already shown, steps the page number back and shows the toast.
                        if (refresh) {
                            Picadapter?.clearDatas()
                            delay(100)
                            // 请求失败时只放入一个 state=1 的占位项
                            val mmList =
                                ArrayList<StudentCompositionEntity.DataDTO.ListDTO>()
                            val add = StudentCompositionEntity.DataDTO.ListDTO()
                            add.state = 1
                            mmList.add(add)
                            Picadapter?.addDatas(mmList)
                        } else pageNum--


                        toast(this.msg)
                    }
                }
            }
        }
    }

    /**
     * Builds the grid adapter over the given list, sets a 4-column GridLayoutManager with 10dp
     * spacing, and attaches the adapter; each call adds another item decoration, and the shown
     * code calls it once, from initData.
     */
    fun setPicAapter(list: java.util.ArrayList<StudentCompositionEntity.DataDTO.ListDTO>) {
        Picadapter =
            object : CommonAdapter<StudentCompositionEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_pic, list
            ) {
                override fun convert(
                    holder: ViewHolder,
                    t: StudentCompositionEntity.DataDTO.ListDTO
                ) {
                    val iv = holder.getView<ImageView>(R.id.img)
                    val lin = holder.getView<LinearLayout>(R.id.lin)
                    // Every cell's container gets the fixed Lin_height, so the row height does not
                    // depend on the loaded image.
                    val layoutParams = lin?.layoutParams
                    layoutParams?.height = Lin_height
                    lin?.layoutParams = layoutParams
                    // The state-1 placeholder shows the add tile with no name and starts an
                    // upload on tap; every other cell renders as a finished work.
                    val add = t.state == 1
                    holder.setInVisible(R.id.tv_name, !add)
                    holder.setVisible(R.id.fragment_add, add)
                    iv.visible()
                    GlideUtils.load(mContext, t.compUrl, iv)
                    // The label is the lesson name and chapter title joined by a dash; a null
                    // lesson or chapter prints as null through the string template.
                    holder.setText(
                        R.id.tv_name, "${
                            t.lesson?.lessonName
                        }-${t.lessonChapter?.title}"
                    )
                    // Tapping a finished work opens ReportDetailAct with its compositionId; the
                    // placeholder returns early into select instead.
                    holder.itemView?.setOnClickListener {
                        if (add) return@setOnClickListener select()
                        val bundle = Bundle()
                        bundle.putString("compositionId", t.compositionId)
                        startActivity(ReportDetailAct::class.java, bundle)
                    }
                }
            }
        viewBinding!!.recyclerview.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding!!.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                4, Utils.dpToPx(10f), false
            )
        )
        viewBinding!!.recyclerview.adapter = Picadapter
    }

    /**
     * 相册
     */
    fun addPic() {
        // Opens the gallery limited to images and a single selection; onCancel does nothing.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)         //单选
            .setImageEngine(GlideEngine.createGlideEngine())//加载引擎
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Each picked item is uploaded in its own coroutine with the workId chosen in
                    // select; with the limit of one, this loop runs once.
                    for (index in result!!.indices) {
                        val media: LocalMedia = result[index]!!
                        var path = ""
                        // From Android 10 (Q) on, the media path is parsed as a Uri and resolved
                        // through Utils.getRealPathFromUri; on older versions media.path is sent
                        // as is.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path =
                                Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                        } else {
                            path = media.path
                        }
                        viewModel!!.run {
                            viewModelScope.launch {
                                showProgress()
                                viewModel!!.studentUpload(path, this@MyOpusFragment.workId).apply {
                                    // The progress dialog is dismissed as soon as the upload
                                    // returns, before the code is checked, so it also closes on
                                    // failure.
                                    dismissProgress()
                                    if (checkHttpCode(this.code, this.msg)) {
                                        // autoRefresh(200) fires the refresh listener after a 200
                                        // ms delay, which calls setData(true) and reloads page 1
                                        // with the new work.
                                        viewBinding?.smartRefresh?.autoRefresh(200)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 上传文件
     */
    fun addpic(path: String) {
        // Uploads the file at path through filetoAliyunOSS3 behind the progress dialog; the call's
        // return value is not read here.
        viewModel!!.run {
            viewModelScope.launch {
                showProgress()
                viewModel!!.filetoAliyunOSS3(path)
                dismissProgress()
            }

        }
    }


    /**
     * 保存
     */
    fun save(body: SaveBody) {
        // Sends the body through save and, when the code passes, reloads page 1 the same way an
        // upload does.
        viewModel!!.run {
            viewModelScope.launch {
                showProgress()
                viewModel!!.save(body).apply {
                    dismissProgress()
                    if (checkHttpCode(code, msg)) {
                        viewBinding?.smartRefresh?.autoRefresh(200)
                    }
                }
            }
        }
    }


    /**
     * 选择项目
     */
    fun select() {
        // Builds the upload dialog from three listeners: the project row, the chapter row and the
        // confirm button. The chapter row refuses until lessonId is set, and the confirm refuses
        // until workId is set.
        val popup = SelectLessonPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        // Loads the student's lessons and shows them in a TypePopup1 below this row at the row's
        // width; each entry starts unselected, with lessonName as its title and lessonId as its
        // code.
        popup.layout_sel_project!!.setOnClickListener {
            viewModel!!.run {
                viewModelScope.launch {
                    showProgress()
                    viewModel!!.studentLesson().apply {
                        dismissProgress()
                        if (checkHttpCode(code, msg)) {
                            val mList: ArrayList<SelectEntity> = ArrayList<SelectEntity>()
                            this.data?.let {
                                for (item in it) {
                                    mList.add(
                                        SelectEntity(
                                            item.lessonName, false, item.lessonId

                                        )
                                    )
                                }
                            }
                            val typePopup = TypePopup1(mContext)
                            typePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                            typePopup.width = popup.layout_sel_project!!.width
                            typePopup.showPopupWindow(popup.layout_sel_project)
                            typePopup.setAdapter(mList)
                            typePopup.setOnSelectClick(object : TypePopup1.OnSelectClick {
                                override fun sure(list: ArrayList<SelectEntity>) {
                                    // Every selected entry overwrites the label and lessonId, so
                                    // if several come back selected the last one in the list wins;
                                    // if none is selected, nothing changes.
                                    for (item in list) {
                                        if (item.isSelect) {
                                            popup.tv_sel_project!!.text = item.title
                                            this@MyOpusFragment.lessonId = item.code
                                        }
                                    }

                                }

                            })
                        }
                    }
                }
            }
        }
            popup.layout_sel_c!!.setOnClickListener {
                // Chapters are fetched per lesson, so without a lessonId the row shows a toast and
                // stops.
                if (TextUtils.isEmpty(lessonId)) {
                    "请选择".toasterr()
                    return@setOnClickListener
                }
                viewModel!!.run {
                    viewModelScope.launch {
                        showProgress()
                        // The works of the chosen lesson become entries with name as their title
                        // and workId as their code.
                        viewModel!!.lessonWork(this@MyOpusFragment.lessonId).apply {
                            dismissProgress()
                            if (checkHttpCode(code, msg)) {
                                val mList: ArrayList<SelectEntity> = ArrayList<SelectEntity>()
                                this.data?.let {
                                    for (item in it) {
                                        mList.add(
                                            SelectEntity(
                                                item.name, false, item.workId

                                            )
                                        )
                                    }
                                }
                                val typePopup = TypePopup1(mContext)
                                typePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                                typePopup.width = popup.layout_sel_c!!.width
                                typePopup.showPopupWindow(popup.layout_sel_c)
                                typePopup.setAdapter(mList)
                                typePopup.setOnSelectClick(object : TypePopup1.OnSelectClick {
                                    override fun sure(list: ArrayList<SelectEntity>) {
                                        // Same last-selected-wins rule as the lesson list, here
                                        // writing the chapter label and workId.
                                        for (item in list) {
                                            if (item.isSelect) {
                                                popup.tv_sel_c!!.text = item.title
                                                this@MyOpusFragment.workId = item.code
                                            }
                                        }

                                    }

                                })
                            }
                        }
                    }
                }
            }
            popup.tv_sure!!.setOnClickListener {
                viewModel!!.run {
                    viewModelScope.launch {
                        // The check runs inside the coroutine; with no workId it shows a toast and
                        // returns, leaving the popup open.
                        if (TextUtils.isEmpty(this@MyOpusFragment.workId)) {
                            "请选择章节".toasterr()
                            return@launch
                        }
                        // The picker is opened before the dialog is dismissed; the upload itself
                        // happens later, in the picker's onResult.
                        addPic()
                        popup.dismiss()

                    }
                }
            }
    }

    /**
     * Returns four permissions: camera and audio in both cases, plus media images and video from
     * Android 13 (TIRAMISU) on, or external storage write and read below it.
     */
    private fun getAlbumPermissions(): MutableList<String> {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.RECORD_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.RECORD_AUDIO)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions
    }
}
