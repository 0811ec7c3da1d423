/*
 * Drives the login screen: phone-plus-SMS-code login and account-plus-password login with an image
 * captcha, then, once a token comes back, an optional list of students to pick before HomeAct
 * opens. doBusiness sets up the screen, starts the version check and crash reporting, and goes
 * straight to HomeAct when HttpUtil.TOKEN is already set. widgetClick routes every click. Each
 * network call runs in the view model's scope between showProgress and dismissProgress, and goes
 * on only when checkHttpCode accepts the response code. Shared state is the login mode flag, the
 * captcha uuid, the student adapter and a Handler that counts down the SMS button.
 */
package com.elrenor.calligraphy.ui.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.permissionx.guolindev.PermissionX
import com.tencent.bugly.crashreport.CrashReport
import com.elrenor.calligraphy.MyApplication
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActLoginBinding
import com.elrenor.calligraphy.entity.CheckVersionEntity
import com.elrenor.calligraphy.entity.QueryParentStudentLoginEntity
import com.elrenor.calligraphy.entity.body.IdBody
import com.elrenor.calligraphy.entity.body.LoginBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.http.RequestHandler
import com.elrenor.calligraphy.http.RequestServer
import com.elrenor.calligraphy.http.SharePrefUtil
import com.elrenor.calligraphy.popup.AgreementPopup
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.viewmodel.LoginViewModel
import com.elrenor.selfstudy.ui.dialog.UpdateDialog

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/****
 * 登录
 */
class LoginAct : BaseFullscreenVMActivity<LoginViewModel, ActLoginBinding>() {


    /**
     * Chosen mode for tv_login: true sends the password form, false the SMS form. doBusiness calls
     * checkRight first, so the screen opens in SMS mode despite this initial value.
     */
    var isPasswordLogin: Boolean = true
    /**
     * Null until queryParentStudentLogin returns at least one student; tv_student_login treats
     * null as nothing chosen.
     */
    private var adapter: CommonAdapter<QueryParentStudentLoginEntity.DataDTO>? = null
    // The uuid the shown captcha image was asked with; a password login sends it with the code.
    private var uuid = ""


    /**
     * Single click dispatcher for the views doBusiness registers with this activity as listener.
     * Each branch checks its inputs in order and stops at the first empty one with a toast.
     */
    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.tv_left -> checkLeft()

            R.id.tv_right -> checkRight()

            R.id.tv_yzm -> {
                val phone = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                // The countdown starts only after the server accepts the code request, so a failed
                // request leaves the button enabled for another try.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = PhoneBody()
                    body.phone = phone
                    val result: ResponseResult<Any> = viewModel.getCode(body)
                    dismissProgress()
                    if (result.code == Constant.SUCCESS_CODE) {
                        sendYzm()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }

            R.id.image_code ->
                captcha()

            R.id.tv_login -> {
                // The agreement box is checked before any field, so with it unchecked no field
                // errors are shown.
                if (!viewBinding.cbXieyi.isChecked) {
                    toasterr("请先同意协议")
                    return
                }
                if (isPasswordLogin) {
                    val account = viewBinding.edUsername.text.toString()
                    if (TextUtils.isEmpty(account)) {
                        toasterr("请输入账号")
                        return
                    }
                    val pwd = viewBinding.edPassword.text.toString()
                    if (TextUtils.isEmpty(pwd)) {
                        toasterr("请输入密码")
                        return
                    }
                    val code = viewBinding.edCaptcha.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        toasterr("请输入验证码")
                        return
                    }
                    val body = LoginBody()
                    body.username = account
                    body.password = pwd
                    body.captcha = code
                    body.uuid = uuid
                    // Both modes send userType "student". Password mode sends username, password
                    // and image captcha with its uuid, with type "password".
                    body.userType = Constant.userType
                    body.type = Constant.loginTypePassword
                    login(body)
                } else {
                    val account = viewBinding.edPhone.text.toString()
                    if (TextUtils.isEmpty(account)) {
                        toasterr("请输入手机号")
                        return
                    }
                    val code = viewBinding.edYzm.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        toasterr("请输入验证码")
                        return
                    }
                    // SMS mode puts the phone number in username and the SMS code in captcha, with
                    // no password or uuid.
                    val body = LoginBody()
                    body.username = account
                    body.captcha = code
                    body.userType = Constant.userType
                    body.type = Constant.loginTypeCaptcha
                    login(body)
                }
            }

            R.id.tv_user_xieyi -> {
                // The type extra tells ContentAct which text to show; the popup callbacks in
                // doBusiness open the same two pages.
                val bundle = Bundle()
                bundle.putString("type", "user_agreement")
                startActivity(ContentAct::class.java, bundle)
            }
            R.id.tv_yinsi -> {
                val bundle = Bundle()
                bundle.putString("type", "privacy_policy")
                startActivity(ContentAct::class.java, bundle)
            }
            R.id.tv_student_login -> {
                if (adapter == null) {
                    toasterr("请选择登录学生")
                    return
                }
                var id = ""
                // The click handler in setAdapter keeps one row selected, so this loop yields that
                // row's id; if several were selected, the last one in the list would win.
                for (dataDTO in adapter!!.datas) {
                    if (dataDTO.select) id = dataDTO.id
                }
                if (TextUtils.isEmpty(id)) {
                    toasterr("请选择登录学生")
                    return
                }
                val body = IdBody()
                body.id = id
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result: ResponseResult<Any> = viewModel.switchStudent(body)
                    dismissProgress()
                    if (checkHttpCode(result.code, result.msg)) {
                        toast("选择成功")
                        // The half-second pause lets the success toast be seen before HomeAct
                        // starts and this screen closes.
                        delay(500)
                        _startActivity(HomeAct::class.java)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Switches to password mode: highlights the left tab and shows the password form while
     * removing the SMS form from the layout with gone.
     */
    fun checkLeft() {
        isPasswordLogin = true
        viewBinding.tvLeft.setTextColor(Color.parseColor("#13A3EA"))
        viewBinding.tvRight.setTextColor(Color.parseColor("#000000"))
        viewBinding.tvLeft.paint.isFakeBoldText = true
        viewBinding.tvRight.paint.isFakeBoldText = false
        viewBinding.layoutPassword.visible()
        viewBinding.layoutYzm.gone()
    }

    /**
     * Switches to SMS mode. The password form is made invisible rather than gone, so it still
     * takes its space while the SMS form shows.
     */
    fun checkRight() {
        isPasswordLogin = false
        viewBinding.tvLeft.setTextColor(Color.parseColor("#000000"))
        viewBinding.tvRight.setTextColor(Color.parseColor("#13A3EA"))
        viewBinding.tvLeft.paint.isFakeBoldText = false
        viewBinding.tvRight.paint.isFakeBoldText = true
        viewBinding.layoutPassword.invisible()
        viewBinding.layoutYzm.visible()
    }

    /**
     * Order matters here: the mode and the version check start before the token test, so even a
     * user with a saved token gets the update check. Listeners and the first captcha are set only
     * for users who stay on this screen.
     */
    override fun doBusiness(mContext: Context?) {
        checkRight();
        doCheck()
        // AGREE_AGREEMENT reads "0" until the user accepts, so the popup appears on each launch
        // until sure() stores "1"; on that path crash reporting starts only after acceptance.
        if (SharePrefUtil.getString(
                MyApplication.instance.applicationContext,
                Constant.AGREE_AGREEMENT,
                "0"
            ) == "0"
        ) {
            val agreementPopup = AgreementPopup(mContext!!)
            agreementPopup.setPopupGravity(Gravity.CENTER)
            agreementPopup.showPopupWindow(viewBinding.loginLayout)
            agreementPopup.sel = object : AgreementPopup.AgreeSel {
                override fun sure() {
                    agreementPopup.dismiss()
                    SharePrefUtil.saveString(
                        MyApplication.instance.applicationContext,
                        Constant.AGREE_AGREEMENT,
                        "1"
                    )
                    val strategy = CrashReport.UserStrategy(mContext)
                    // The installed version, the same one doCheck sends.
                    strategy.appVersion = packageManager.getPackageInfo(packageName, 0).versionName
                    // The third argument is Bugly's debug flag, left off.
                    CrashReport.initCrashReport(
                        applicationContext,
                        "YOUR_BUGLY_APP_ID",
                        false,
                        strategy
                    )
                }

                override fun clickAgreement() {
                    val bundle = Bundle()
                    bundle.putString("type", "user_agreement")
                    startActivity(ContentAct::class.java, bundle)
                }

                override fun clickPrivacyPolicy() {
                    val bundle = Bundle()
                    bundle.putString("type", "privacy_policy")
                    startActivity(ContentAct::class.java, bundle)
                }
            }
        } else {
            //Bugly
            val strategy = CrashReport.UserStrategy(mContext)
            strategy.appVersion = packageManager.getPackageInfo(packageName, 0).versionName
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
        }


        // A saved token means an earlier login, so the screen hands off to HomeAct and returns
        // before any click listener or captcha is set up.
        if (!TextUtils.isEmpty(HttpUtil.TOKEN)) {
            _startActivity(HomeAct::class.java)
            finish()
            return
        }

        viewBinding.imageLogo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Counts taps on the logo; the fifth tap resets the count to zero and opens
                // HomeAct without finishing this screen.
                size++
                if (size > 4) {
                    size = 0
                    _startActivity(HomeAct::class.java)
                }
            }
        })

        viewBinding.tvLeft.setOnClickListener(this);
        viewBinding.tvRight.setOnClickListener(this);
        viewBinding.tvYzm.setOnClickListener(this);
        // Loads the first captcha image and, with it, the uuid a password login will send.
        captcha()

        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.tvUserXieyi.setOnClickListener(this);
        viewBinding.tvYinsi.setOnClickListener(this);
        viewBinding.imageCode.setOnClickListener(this);
        viewBinding.tvStudentLogin.setOnClickListener(this);
        // Starts on the login form; the student list shows only after a login that returns
        // students.
        viewBinding.layoutLogin.visible()
        viewBinding.layoutSelectSutdent.gone()

    }

    /**
     * Asks for the storage read and write permissions through PermissionX, showing the reason
     * dialog first. When both are granted on Android 11 or later without all-files access, it also
     * opens the system settings page for that access with request code 100.
     */
    fun Permission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList -> //参数是要向用户解释的权限
                scope.showRequestReasonDialog(
                    deniedList, "请允许使用“存储/相册访问”权限，该权限将用于选择相册图片，录制视频上传作品等场景",
                    "允许", "拒绝"
                )
            }
            .request { allGranted, grantedList, deniedList -> //allGranted判断用户是否对所有权限授权
                if (allGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data =
                            Uri.parse("package:" + AppUtils.getPackageName(getMContext()))
                        startActivityForResult(intent, 100)
                    }
                }
            }
    }

    /**
     * Sends the form built in widgetClick. On an accepted code with a token, it clears HttpUtil,
     * stores the new token for later requests and asks which students the account may log in as;
     * an accepted code without a token only shows an error.
     */
    fun login(body: LoginBody) {
        viewModel.viewModelScope.launch {
            showProgress()
            val result: ResponseResult<Any> = viewModel.login(body)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (!TextUtils.isEmpty(result.token)) {
                    HttpUtil.clear()
                    HttpUtil.TOKEN = result.token

                    queryParentStudentLogin()
                } else {
                    toasterr("Token不存在")
                }
            }
        }
    }

    /**
     * Decides the step after login: a non-empty student list switches to the picker with the first
     * student preselected, while a null or empty list goes straight to HomeAct and closes this
     * screen.
     */
    fun queryParentStudentLogin() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result: QueryParentStudentLoginEntity = viewModel.queryParentStudentLogin()
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                if (result.data != null) {
                    if (result.data!!.size > 0) {
                        viewBinding.layoutLogin.gone()
                        viewBinding.layoutSelectSutdent.visible()
                        if (result.data!!.size > 0) {
                            // Preselecting the first row means tv_student_login has an id even if
                            // the user taps nothing.
                            result.data!![0].select = true
                        }
                        setAdapter(result.data as ArrayList<QueryParentStudentLoginEntity.DataDTO>)
                    } else {
                        _startActivity(HomeAct::class.java)
                        finish()
                    }

                } else {
                    _startActivity(HomeAct::class.java)
                    finish()
                }
            }
        }
    }


    fun getAdapter(): CommonAdapter<QueryParentStudentLoginEntity.DataDTO>? {
        return adapter
    }

    fun setAdapter(adapter: CommonAdapter<QueryParentStudentLoginEntity.DataDTO>?) {
        this.adapter = adapter
    }

    /**
     * Builds the student picker adapter over the list from queryParentStudentLogin and attaches it
     * to the RecyclerView with a LinearLayoutManager.
     */
    fun setAdapter(datas: ArrayList<QueryParentStudentLoginEntity.DataDTO>) {
        adapter = object : CommonAdapter<QueryParentStudentLoginEntity.DataDTO>(
            getMContext()!!,
            R.layout.item_select_student, datas
        ) {
            override fun convert(holder: ViewHolder, t: QueryParentStudentLoginEntity.DataDTO) {

                holder.setText(R.id.tv_studentName, getEmptyString(t.studentName))
                var gender = ""
                // Gender codes map M to 男 and F to 女; any other value, null included, shows --.
                if (t.gender == "M") gender = "男"
                else if (t.gender == "F") gender = "女"
                else gender = "--"
                // For a student with gender F and age 9, the line reads 女  |  9周岁.
                holder.setText(R.id.tv_des, "$gender  |  " + t.age + "周岁")

                if (t.select) {
                    holder.getView<View>(R.id.lin).setBackgroundResource(R.drawable.shape_12a3ea_r8)
                    holder.getView<TextView>(R.id.tv_studentName).setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    holder.getView<TextView>(R.id.tv_des).setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                } else {
                    holder.getView<View>(R.id.lin).setBackgroundResource(R.drawable.shape_ffffff_979797_r8)
                    holder.getView<TextView>(R.id.tv_studentName).setTextColor(
                        Color.parseColor(
                            "#979797"
                        )
                    )
                    holder.getView<TextView>(R.id.tv_des).setTextColor(
                        Color.parseColor(
                            "#979797"
                        )
                    )
                }
                // Tapping a row clears every select flag, marks this row and rebinds all rows, so
                // exactly one row is highlighted and the loop in widgetClick finds only it.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    for (item in getDatas()) {
                        item.select = false
                    }
                    t.select = true
                    notifyDataSetChanged()
                })
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding.recyclerview.setAdapter(adapter)
    }

    /**
     * Logo tap counter used by the listener in doBusiness.
     */
    var size = 0;

    override fun initParms(parms: Bundle?) {


    }


    /**
     * Countdown for the SMS button: each COUNTDOWN_TIME_CODE message carries the seconds left in
     * arg1 and reposts itself with one less after a second. The no-argument Handler binds to the
     * looper of the thread that builds this activity.
     */
    var myhandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val time: Int = msg.arg1
                // At zero, the button's text, enabled state, white text and blue background come
                // back. Other ticks leave the text colour alone, so the grey set by sendYzm stays
                // until then.
                if (time <= 0) {
                    viewBinding.tvYzm.text = ("获取验证码")
                    viewBinding.tvYzm.setEnabled(true)
                    viewBinding.tvYzm.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_12a3ea_r8)
                } else {
                    viewBinding.tvYzm.text = "" + time + "s 后重新获取"
                    viewBinding.tvYzm.setEnabled(false)

                    val msg1 = Message.obtain()
                    msg1.what = Constant.COUNTDOWN_TIME_CODE
                    msg1.arg1 = time - 1
                    // With arg1 at 3, the button shows 3s, 2s and 1s one second apart, and the
                    // next message, at 0, restores it.
                    sendMessageDelayed(msg1, 1000)

                }


            }
        }
    }

    /**
     * Starts the countdown. Pending messages are removed first, so a second request cannot run two
     * countdowns at once. The first tick arrives after one second carrying Constant.total_time,
     * and until then the button is disabled and greyed.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE;
        msg.arg1 = Constant.total_time

        if (myhandler != null) {
            myhandler!!.sendMessageDelayed(msg, 1000)
        }
        viewBinding.tvYzm.setEnabled(false)

        viewBinding.tvYzm.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_dadada_r8)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the queued countdown messages stops the handler from touching views after the
        // activity is destroyed.
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 检查版本
     */
    private fun doCheck() {
        // Sends the installed versionName and the platform "android" to the version check. A null
        // entity, a rejected code, a missing version or an empty downloadUrl all end quietly with
        // no dialog.
        viewModel.viewModelScope.launch {
            val checkEntity: CheckVersionEntity? =
                viewModel.checkVersion(packageManager.getPackageInfo(packageName, 0).versionName, "android")
            if (checkEntity != null) {
                if (checkHttpCode(checkEntity.code, checkEntity.msg)) {
                    if (checkEntity.version != null) {
                        if (!TextUtils.isEmpty(checkEntity.version!!.downloadUrl)) {
                            // HTTP setup and the storage permission request run only when there is
                            // something to download.
                            initEasyConfig()
                            //权限
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                //是否有所有文件访问权限
                                if (Environment.isExternalStorageManager()) {
                                    // On Android 11 or later, Permission is called when all-files
                                    // access is missing, or when it is present but the runtime
                                    // storage permissions are not; below 11, only the runtime
                                    // check applies.
                                    if (!Utils.hasPermissions(getMContext()!!,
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
                                        getMContext()!!,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) Permission()
                            }


                            // The dialog is built and shown right after the permission request
                            // starts, without waiting for its result. An updateType of 1 makes the
                            // update forced and the dialog not cancelable; null or any other value
                            // gives an optional, cancelable update.
                            val dialog: UpdateDialog.Builder =
                                UpdateDialog.Builder(this@LoginAct)
                                    .setVersionName(checkEntity.version!!.versionCode) // 版本名
                                    .setCanceledOnTouchOutside(false)
                                    .setCancelable(
                                        !(checkEntity.version!!.updateType != null && checkEntity.version!!.updateType==1)
                                    )
                                    .setForceUpdate(
                                        checkEntity.version!!.updateType != null && checkEntity.version!!.updateType==1
                                    )//是否是强制更新
                                    .setUpdateLog(checkEntity.version!!.updateContent)  // 更新日志
                                    .setDownloadUrl(getEmptyString(checkEntity.version!!.downloadUrl)) // 下载地址
                            if (!dialog.isShowing) dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each call makes a new uuid and loads the captcha image for it with disk and memory caching
     * off. Every tap on the image therefore fetches a fresh one, and the uuid kept for login
     * matches the image last requested.
     */
    fun captcha() {
        uuid = UUID.randomUUID().toString()
        // The base URL can be overridden by the calligraphy.captchaUrl system property; the uuid
        // is appended to it.
        Glide.with(this)
            .load(System.getProperty("calligraphy.captchaUrl", "https://captcha-host.example/api/captcha.jpg?uuid=") + uuid)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(viewBinding.imageCode)
    }

    /**
     * 初始化请求框架
     */
    fun initEasyConfig() {
        // Builds a plain OkHttpClient and installs it in EasyConfig with logging on, the app's
        // server and handler, one retry, and an interceptor that leaves arguments and headers
        // unchanged.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .build()
        EasyConfig.with(okHttpClient) // 是否打印日志
            .setLogEnabled(true) // 设置服务器配置
            .setServer(RequestServer()) // 设置请求处理策略
            .setHandler(RequestHandler(getApplication()))
            .setRetryCount(1) //设置请求重试次数
            .setInterceptor(object : IRequestInterceptor {

                override fun interceptArguments(
                    api: IRequestApi,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                }
            })
            .into()
        // The empty callback does nothing with the reports GsonFactory passes to it.
        GsonFactory.setJsonCallback { typeToken, fieldName, jsonToken -> }
    }

}
