/*
 * Gives an implementer lookups for strings, drawables, colors and system services, all built only
 * on its getContext(). Each default method hands the work to that Context or to ContextCompat.
 */
package com.elrenor.calligraphy.dialog.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    /**
     * 获取上下文对象
     */
    Context getContext();

    /**
     * 获取 Resources 对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 根据资源 id 获取指定字符串
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 根据资源 id 获取指定字符串
     */
    default String getString(@StringRes int id, Object... args) {
        // The args fill the format specifiers of the string resource, so a resource "%1$d items"
        // with args 3 gives "3 items".
        return getResources().getString(id, args);
    }

    /**
     * 根据资源 id 获取指定图片
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 根据资源 id 获取指定颜色
     */
    default @ColorInt int getColor(@ColorRes int id) {
        // ContextCompat uses the theme-aware lookup where the platform offers it, so the result
        // follows the Context's theme.
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取一个系统服务
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        // ContextCompat returns null when there is no service for the given class, so callers must
        // check the result.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
