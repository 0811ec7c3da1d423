/*
 * Runs the home screen: a three-page ViewPager2 with a custom tab bar, a header with the student's
 * name and avatar, a dot for unread notices, and three header entries (account menu, message list,
 * customer service) dispatched through widgetClick. doBusiness wires the listeners and configures
 * the HTTP client and refresh-layout defaults, then loads the student and checks for a newer
 * version. Network calls run in viewModel.viewModelScope and are gated by checkHttpCode. The
 * message popup, its adapter and the pageNum/pageSize cursor are shared fields that setData,
 * setMessageAdapter and clearNews read and replace. Logging out, cancelling the account and the
 * "C3" response all end in intoLogin.
 */
package com.elrenor.calligraphy.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.adapter.HomeViewPagerAdapter
import com.elrenor.calligraphy.databinding.ActivityHomeBinding
import com.elrenor.calligraphy.entity.NewsListEntity
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.http.RequestHandler
import com.elrenor.calligraphy.http.RequestServer
import com.elrenor.calligraphy.popup.MessagePopup
import com.elrenor.calligraphy.popup.ModePopup
import com.elrenor.calligraphy.popup.PersonPopup
import com.elrenor.calligraphy.popup.TipsPopup
import com.elrenor.calligraphy.ui.account.FeedbackAct
import com.elrenor.calligraphy.ui.login.ContentAct
import com.elrenor.calligraphy.ui.login.LoginAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import com.elrenor.selfstudy.ui.dialog.UpdateDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

class HomeAct : BaseFullscreenVMActivity<HomeViewModel,ActivityHomeBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Handles the clicks of the three header views registered in doBusiness and initViewpage; a
     * null view or any other id matches no branch and does nothing.
     */
    override fun widgetClick(v: View?) {

        when(v?.id){
            R.id.layout_mine -> {
                // A new ModePopup is built on every tap, so the listeners below are attached to
                // fresh views each time; the !! on each text view throws if that view is null.
                val modePop = ModePopup(mContext)
                modePop.popupGravity = Gravity.BOTTOM
                modePop.showPopupWindow(viewBinding.layoutMine)
                modePop.tv_person_info!!.setOnClickListener {
                    modePop.dismiss()
                    // The menu is dismissed before the request, so the progress indicator is the
                    // only feedback, and a successful response without a student shows nothing.
                    viewModel.viewModelScope.launch {

                        showProgress()
                        val info = viewModel.studentinfo()
                        dismissProgress()
                        if(checkHttpCode(info.code, info.msg)){

                            info.student?.run {
                                val personPop = PersonPopup(mContext)
                                personPop.popupGravity = Gravity.CENTER
                                personPop.showPopupWindow()
                                personPop.tv_name?.text = getEmptyString(studentName)
                                // Any gender value other than "M" or "F", null included, shows
                                // "--".
                                when(gender){
                                    "M"->{
                                        personPop.tv_sex?.text = "男"
                                    }
                                    "F"->{
                                        personPop.tv_sex?.text = "女"
                                    }

                                    else -> {
                                        personPop.tv_sex?.text = "--"
                                    }
                                }

                                // tv_grade is set only when a grade object is present; otherwise
                                // it keeps whatever the popup's layout gives it.
                                grade?.run {
                                    personPop.tv_grade?.text = getEmptyString(className)
                                }
                            }
                        }

                    }
                }

                modePop.tv_update!!.setOnClickListener {
                    modePop.dismiss()
                    // Passing true makes doCheck toast when no update is offered, unlike the
                    // silent check made on open.
                    doCheck(true)

                }
                modePop.tv_privacy_policy!!.setOnClickListener{
                    modePop.dismiss()
                    val bundle = Bundle()
                    // The "type" extra is the only data passed to ContentAct here.
                    bundle.putString("type","privacy_policy")
                    startActivity(ContentAct::class.java,bundle)
                }
                modePop.tv_clear!!.setOnClickListener{
                    modePop.dismiss()
                    viewModel.viewModelScope.launch {
                        showProgress()
                        delay(3000)
                        dismissProgress()
                        toast("缓存清理成功！")

                    }

                }

                modePop.tv_exit!!.setOnClickListener{
                    modePop.dismiss()

                    val tipsPopup = TipsPopup(mContext)
                    tipsPopup.popupGravity = Gravity.CENTER
                    tipsPopup.showPopupWindow()
                    tipsPopup.setTitle("确认退出账号吗?")
                    tipsPopup.setleftTitle("取消")
                    // Only sure() is supplied; the left button is left to TipsPopup itself.
                    tipsPopup.setSel(object : TipsPopup.Sel{

                        override fun sure() {
                            tipsPopup.dismiss()
                            // Logging out makes no server call; intoLogin clears the local HTTP
                            // state and restarts the task at the login screen.
                            intoLogin()
                        }

                    })

                }

                modePop.tv_cancel_account!!.setOnClickListener{
                    modePop.dismiss()
                    val tipsPopup = TipsPopup(mContext)
                    tipsPopup.popupGravity = Gravity.CENTER
                    tipsPopup.showPopupWindow()
                    tipsPopup.setTitle("账号注销后，平台将删除关于的一切信息，请谨慎选择")
                    tipsPopup.setTopTitle("确认注销账号吗?")
                    tipsPopup.setleftTitle("取消")
                    tipsPopup.setSel(object : TipsPopup.Sel{
                        override fun sure() {
                            tipsPopup.dismiss()
                            // The confirmation closes before the request is sent; only a
                            // successful response shows the toast and logs the user out, otherwise
                            // they stay on this screen.
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val info = viewModel.cancelAccount()
                                dismissProgress()
                                if(checkHttpCode(info.code, info.msg)){
                                    ToastUtils.showShort("注销成功")
                                    intoLogin()
                                }
                            }


                        }

                    })
                }

                modePop.tv_feedback!!.setOnClickListener{
                    modePop.dismiss()
                    startActivity(FeedbackAct::class.java,Bundle())

                }

            }

            R.id.layout_message -> {
                // Each tap replaces the shared messagePopup field, so setData and clearNews act on
                // the most recently opened popup.
                messagePopup = MessagePopup(mContext)
                messagePopup?.popupGravity = Gravity.CENTER
                messagePopup?.showPopupWindow()
                messagePopup?.layout_del?.setOnClickListener{
                clearNews()
                }
                messagePopup?.image_close?.setOnClickListener{
                    messagePopup?.dismiss()
                }

                messagePopup?.smartRefresh?.setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener{
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        setData(true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        setData(false)
                    }
                })

                // The refresh reaches setData(true), whose result arrives in a coroutine;
                // setMessageAdapter on the next line installs a new, empty mesageAdapter, which is
                // the adapter setDatas fills when the response lands.
                messagePopup?.smartRefresh?.autoRefresh()
                setMessageAdapter(ArrayList())

            }

            // Opens the service link with ACTION_VIEW; if no app can handle it, startActivity
            // throws and the catch shows a failure toast instead of crashing.
            R.id.layout_customer ->{

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                val contentUrl: Uri = Uri.parse(content_url)
                intent.data = contentUrl
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("跳转失败")
                }

            }


        }

    }

    /**
     * Current message popup, null until the message entry is first tapped; every use goes through
     * ?. and so does nothing before then.
     */
    var messagePopup : MessagePopup? = null
    /**
     * pageNum is a 1-based page cursor for setData: reset to 1 on refresh, moved one forward per
     * load-more and one back when that load fails or overshoots.
     */
    var pageSize = 20
    var pageNum =1
    /**
     * Adapter of the current popup's list; each setMessageAdapter call replaces it.
     */
    var mesageAdapter : CommonAdapter<NewsListEntity.PageDTO.ListDTO>? = null
    /**
     * Asks for confirmation, clears all messages on the server and, only on success, re-runs the
     * popup's refresh so the list reloads from page 1.
     */
    fun clearNews(){

        val tipsPopup = TipsPopup(mContext)
        tipsPopup.popupGravity = Gravity.CENTER
        tipsPopup.showPopupWindow()
        tipsPopup.setTitle("确认清除所有消息吗?")
        tipsPopup.setleftTitle("取消")
        tipsPopup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val info = viewModel.clearNews()
                    dismissProgress()
                    if(checkHttpCode(info.code, info.msg)){
                        messagePopup?.smartRefresh?.autoRefresh()
                    }

                }
                // launch returns at once, so the confirmation closes while the request is still in
                // progress.
                tipsPopup.dismiss()
            }

        })
    }
    /**
     * Builds a fresh adapter over the given list and attaches it with a new LinearLayoutManager.
     * Each row's delete icon deletes that one message on the server first and drops the row only
     * when the call succeeds.
     */
    fun setMessageAdapter(list : ArrayList<NewsListEntity.PageDTO.ListDTO>){
        val adapter = object : CommonAdapter<NewsListEntity.PageDTO.ListDTO>(mContext!!,R.layout.item_message,list){
            override fun convert(holder: ViewHolder, t: NewsListEntity.PageDTO.ListDTO) {
                holder.setText(R.id.tv_head,getEmptyString(t.head))
                holder.setText(R.id.tv_createTime,getEmptyString(t.createTime))
                holder.setText(R.id.tv_message,getEmptyString(t.info))
                val image_del = holder.getView(R.id.image_del) as ImageView
                // The listener is set again on every bind and captures that bind's t, so a
                // recycled holder always deletes the message it currently shows.
                image_del.setOnClickListener{

                    viewModel.viewModelScope.launch {
                        showProgress()
                        val info  = viewModel.newsinfoInfo(t.newsInfoId)
                        dismissProgress()
                        if(checkHttpCode(info.code, info.msg)){
                            // The row index is looked up from the message only after the request
                            // and the delay, so it is the message's position at removal time, even
                            // when the holder has since been rebound to another row.
                            delay(200)
                            toast("删除成功")
                            mesageAdapter?.datas?.indexOf(t)?.takeIf { it >= 0 }?.let { mesageAdapter?.remove(it) }

                        }else{
                            return@launch
                        }
                    }
                }
            }

        }
        mesageAdapter = adapter
        messagePopup?.recyclerview?.layoutManager= LinearLayoutManager(mContext)
        messagePopup?.recyclerview?.adapter = adapter
    }

    /**
     * Example: after pages 1 and 2 are loaded, a load-more sets pageNum to 3; if totalPage is 2
     * the response is not appended and pageNum returns to 2. A refresh sets pageNum to 1 and
     * replaces the whole list.
     */
    fun setData(isFresh : Boolean){
        if(isFresh){
            pageNum = 1
        }else{
            pageNum+=1
        }
        viewModel.viewModelScope.launch {
            val entity = viewModel.newsinfoList(pageNum,pageSize)
            // Both finish calls run whichever gesture started the load and before the code is
            // checked, so the active indicator stops on success and on failure alike.
            messagePopup?.smartRefresh?.finishRefresh()
            messagePopup?.smartRefresh?.finishLoadMore()
            if(checkHttpCode(entity.code,entity.msg)){
                if(isFresh){
                    // A refresh replaces the rows with setDatas; load-more appends with addDatas.
                    mesageAdapter?.setDatas(entity.page.list)
                }else{
                    // Load-more stops appending once the page asked for lies past
                    // entity.page.totalPage, and steps the page number back so the next
                    // load-more asks for the same page again.
                    if(pageNum>entity.page.totalPage){
                        pageNum-=1
                        return@launch
                    }
                    mesageAdapter?.addDatas(entity.page.list)
                }
            }else{
                // A failed refresh empties the list so stale rows are not shown; a failed
                // load-more keeps what is already loaded and steps the page number back.
                if(isFresh){
                    mesageAdapter?.clearDatas()
                }else{
                    pageNum-=1
                }
                toast(entity.msg)
            }
        }

    }

    // The manual check (manual = true) says 已是最新版本 when no newer version with a download url
    // is offered; the check on open stays silent.
    private fun doCheck(manual: Boolean = false) {
        viewModel.viewModelScope.launch {
            val info = viewModel.checkVersion(packageManager.getPackageInfo(packageName, 0).versionName,"android")

            if(checkHttpCode(info.code, info.msg)){
                if(!TextUtils.isEmpty(info.version?.downloadUrl)){
                    val build: UpdateDialog.Builder = UpdateDialog.Builder(this@HomeAct)
                        .setVersionName("")
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(info.version.updateType != 1)
                        .setForceUpdate(info.version.updateType == 1)
                        .setUpdateLog(info.version.updateContent)
                        .setDownloadUrl(getEmptyString(info.version.downloadUrl))
                    if (!build.isShowing())

                        build.show()
                    // On Android 11 (R) and later, Permission() runs when the app lacks all-files
                    // access or lacks either legacy storage permission; below R only the legacy
                    // permissions are checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            // 已经获得许可，可以存取所有数据
                            if (!Utils.hasPermissions(
                                    mContext!!,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                Permission()
                            }
                        } else {
                            Permission()
                        }
                    } else {
                        if (!Utils.hasPermissions(
                                mContext!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            Permission()
                        }
                    }
                } else if (manual) toast("已是最新版本")

            }
        }
    }

    /**
     * The notice dot is refreshed on every return to the foreground, not only on first open.
     */
    override fun onResume() {
        getNotiction()
        super.onResume()
    }

    /**
     * The count is read straight from the response without checkHttpCode.
     */
    fun getNotiction(){
        viewModel.viewModelScope.launch {
            val entity = viewModel.getNotiction()
            // The dot follows the count: shown above zero, gone otherwise.
            viewBinding.circleView.visibility = if(entity.count>0) View.VISIBLE else View.GONE
        }

    }

    /**
     * initEasyConfig runs before studentinfo and doCheck launch their requests, and
     * setSmartRefreshLayout installs its defaults before any message popup creates a refresh
     * layout.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.layoutCustomer.setOnClickListener(this)
        viewBinding.layoutMessage.setOnClickListener(this)
        initEasyConfig()
        setSmartRefreshLayout()
        initViewpage()
        studentinfo()

        doCheck()
    }

    /**
     * Requests the legacy storage read and write permissions through PermissionX, with an
     * explanation dialog before the system prompt. Only when every permission is granted, on R or
     * later, and all-files access is still missing does it open the system settings page for this
     * package.
     */
    fun Permission(){
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    "请允许使用“存储/相册访问”权限，该权限将用于选择相册图片发送图片消息，设置头像，保存图片到相册等场景"
                scope.showRequestReasonDialog(
                    deniedList,
                    message,
                    "允许",
                    "拒绝"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            // The "package:" uri opens the all-files setting for this app rather
                            // than the general list.
                            intent.data = Uri.parse("package:" + AppUtils.getPackageName(mContext))
                            startActivityForResult(intent, 100)
                        }
                    }
                }
            }
    }
    /**
     * Tab taps and page swipes both end in switchPage, so the tab bar follows the pager whichever
     * way the page changes.
     */
    private fun initViewpage(){
        viewBinding.layoutMine.setOnClickListener(this)

        viewBinding.viewPager.adapter = HomeViewPagerAdapter(this)

        viewBinding.homeClPageStudyCenter.setOnClickListener {
            switchPage(0)
        }

        viewBinding.homeClPageCourseList.setOnClickListener {
            switchPage(1)
        }

        viewBinding.homeClPageMyOpus.setOnClickListener {
            switchPage(2)
        }

        // switchPage calls setCurrentItem with the page that is already current; ViewPager2
        // ignores that, so this callback does not call itself again.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchPage(position)
            }

        })
    }

    /**
     * Only 0, 1 and 2 have branches; any other index moves the pager but leaves the tab bar as it
     * was. The chosen tab gets white text and, for tabs with icons, its "2" icon; the rest turn
     * grey, the course tab is always deselected and grey, and all four selection images are hidden
     * in every branch.
     */
    private fun switchPage(i: Int) {
        viewBinding.viewPager.setCurrentItem(i)
        when(i){
            0 -> {
                viewBinding.homeClPageStudyCenter.isSelected = true
                viewBinding.homeClPageCourse.isSelected = false
                viewBinding.homeClPageCourseList.isSelected = false
                viewBinding.homeClPageMyOpus.isSelected = false

                viewBinding.homeIvStudyCenter.setImageResource(R.mipmap.ic_home2)
                viewBinding.homeIvCourseList.setImageResource(R.mipmap.ic_course)
                viewBinding.homeIvMyOpus.setImageResource(R.mipmap.ic_my_opus)

                viewBinding.homeClPageCourse.isSelected = false
                viewBinding.homeClPageCourseList.isSelected = false
                viewBinding.homeClPageMyOpus.isSelected = false

                viewBinding.homeIvSelectStudyCenter.visibility = View.GONE
                viewBinding.homeIvSelectCourse.visibility = View.GONE
                viewBinding.homeIvSelectCourseList.visibility = View.GONE
                viewBinding.homeIvSelectMyOpus.visibility = View.GONE

                viewBinding.homeTvStudyCenter.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.homeTvCourse.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvCourseList.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvMyOpus.setTextColor(Color.parseColor("#6C6C6C"))


            }

            1 -> {
                viewBinding.homeClPageStudyCenter.isSelected = false
                viewBinding.homeClPageCourse.isSelected = false
                viewBinding.homeClPageCourseList.isSelected = true
                viewBinding.homeClPageMyOpus.isSelected = false

                viewBinding.homeIvStudyCenter.setImageResource(R.mipmap.ic_home)
                viewBinding.homeIvCourseList.setImageResource(R.mipmap.ic_course2)
                viewBinding.homeIvMyOpus.setImageResource(R.mipmap.ic_my_opus)

                viewBinding.homeIvSelectStudyCenter.visibility = View.GONE
                viewBinding.homeIvSelectCourse.visibility = View.GONE
                viewBinding.homeIvSelectCourseList.visibility = View.GONE
                viewBinding.homeIvSelectMyOpus.visibility = View.GONE

                viewBinding.homeTvStudyCenter.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvCourse.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvCourseList.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.homeTvMyOpus.setTextColor(Color.parseColor("#6C6C6C"))



            }

            2 -> {
                viewBinding.homeClPageStudyCenter.isSelected = false
                viewBinding.homeClPageCourse.isSelected = false
                viewBinding.homeClPageCourseList.isSelected = false
                viewBinding.homeClPageMyOpus.isSelected = true

                viewBinding.homeIvStudyCenter.setImageResource(R.mipmap.ic_home)
                viewBinding.homeIvCourseList.setImageResource(R.mipmap.ic_course)
                viewBinding.homeIvMyOpus.setImageResource(R.mipmap.ic_my_opus2)

                viewBinding.homeIvSelectStudyCenter.visibility = View.GONE
                viewBinding.homeIvSelectCourse.visibility = View.GONE
                viewBinding.homeIvSelectCourseList.visibility = View.GONE
                viewBinding.homeIvSelectMyOpus.visibility = View.GONE

                viewBinding.homeTvStudyCenter.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvCourse.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvCourseList.setTextColor(Color.parseColor("#6C6C6C"))
                viewBinding.homeTvMyOpus.setTextColor(Color.parseColor("#FFFFFF"))

            }

        }
    }

    /**
     * On success fills the header name and avatar; the code "C3" sends the user to login, and any
     * other failure leaves the header unchanged.
     */
    fun studentinfo(){
        viewModel.viewModelScope.launch {
            val info = viewModel.studentinfo()
            if(checkHttpCode(info.code, info.msg)){
                info.student?.let{
                    viewBinding.tvName.text = getEmptyString(it.studentName)
                    GlideUtils.load(mContext!!,getEmptyString(it.avatar),viewBinding.imageAvatar)
                }

            }else if("C3".equals(info.code)){
                intoLogin()
            }
        }
    }

    /**
     * Clears HttpUtil and empties TOKEN before starting LoginAct; CLEAR_TASK with NEW_TASK removes
     * every activity in the task, so back cannot return here, and finish() closes this one too.
     */
    fun intoLogin() {
        HttpUtil.clear()
        HttpUtil.TOKEN = ""
        val intent = Intent(this@HomeAct, LoginAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        this@HomeAct.finish()
    }

    /**
     * Registers default header and footer creators on SmartRefreshLayout's static setters, so they
     * apply to every refresh layout created afterwards, not only this screen's.
     */
    fun setSmartRefreshLayout(){
        kotlin.run {
            try {

                SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                        val header = MaterialHeader(context)
                        // If the colour lookup throws, the header keeps its own colours and the
                        // layout's primary colours are set instead.
                        try {
                            header.setColorSchemeColors(context.resources.getColor(R.color._336BFC))
                        } catch (e: Exception) {
                            layout.setPrimaryColorsId(R.color._336BFC, android.R.color.white)
                        }

                        return header
                    }

                })

            } catch (e: Exception) {
                // Fallback creator used when registering the first one throws; it sets the same
                // primary colours and returns a plain MaterialHeader.
                SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                    layout.setPrimaryColorsId(R.color._336BFC, android.R.color.white)
                    MaterialHeader(context)
                }

            }

            // Every default footer is a ClassicsFooter with its drawable size set to 20.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator { context, layout ->
                // 指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20f)
            })
        }
    }
    /**
     * Configures EasyConfig for the whole process with a default OkHttpClient, logging on, one
     * retry, RequestServer, RequestHandler and an interceptor with an empty body. It runs from
     * doBusiness, so each creation of this activity sets it again.
     */
    fun initEasyConfig(){
        EasyConfig.with(OkHttpClient.Builder().build())
            // 是否打印日志
            .setLogEnabled(true)
            // 设置服务器配置
            .setServer(RequestServer())
            // 设置请求处理策略
            .setHandler(RequestHandler(application))
            // 设置请求重试次数
            .setRetryCount(1)
            // 添加请求拦截器
            .setInterceptor(IRequestInterceptor { httpRequest, requestParams, requestHeaders -> })
            // 启用配置
            .into()
        GsonFactory.setJsonCallback { typeToken, fieldName, jsonToken -> }
    }


}
