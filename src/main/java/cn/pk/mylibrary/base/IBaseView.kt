/*
 * Interface whose default methods need only getMContext. Any implementer that supplies a context
 * gets toasts, the server-code check, screen starts and visibility helpers without writing them.
 */
package cn.pk.mylibrary.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.pk.mylibrary.popup.ToastPopup

/** What the base activity and fragment share: toasts, result checks, screen starts and view helpers. */
interface IBaseView {

    fun getMContext(): Context?

    /** type 0 shows the success icon, any other the error icon. */
    fun showToast(type: Int, msg: String?) {
        // A new popup is built on every call, tied to whatever context getMContext returns at that
        // moment.
        val popup = ToastPopup(getMContext())
        popup.setData(type, msg)
        popup.showPopupWindow()
    }

    fun toast(msg: String?) = showToast(0, msg)

    fun toasterr(msg: String?) = showToast(1, msg)

    /** True for the success code "C0"; otherwise shows msg. */
    fun checkHttpCode(code: String?, msg: String?): Boolean {
        // Any other code, null included, counts as failure and shows msg as an error toast.
        if (code == "C0") return true
        toasterr(msg)
        return false
    }

    /**
     * Null and empty both become "". The s!! cannot throw because isEmpty has already caught null.
     */
    fun getEmptyString(s: String?): String = if (TextUtils.isEmpty(s)) "" else s!!

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(getMContext(), clz)
        // Extras are copied only when a bundle is given; a null bundle starts the screen with
        // none.
        if (bundle != null) intent.putExtras(bundle)
        // The !! throws if there is no context, so this method needs an attached or created host.
        getMContext()!!.startActivity(intent)
    }

    fun _startActivity(clz: Class<*>) = startActivity(clz, null)

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }
}
