/*
 * Gives every activity subclass the shared IBaseView behaviour, plus member extensions that set a
 * view's visibility or show a string as an error toast.
 */
package cn.pk.mylibrary.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base without type arguments. The view helpers are members, so subclasses call them
 * (view.gone(), "text".toasterr()) without an import.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView {

    /**
     * JvmName keeps these from clashing on the JVM with IBaseView's visible(View) and
     * toasterr(String), which would compile to the same signatures.
     */
    @JvmName("visibleView")
    fun View.visible() {
        visibility = View.VISIBLE
    }

    @JvmName("goneView")
    fun View.gone() {
        visibility = View.GONE
    }

    /**
     * invisible has no counterpart in IBaseView, so it needs no JvmName.
     */
    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    @JvmName("toasterrText")
    fun String.toasterr() = toasterr(this)
}
