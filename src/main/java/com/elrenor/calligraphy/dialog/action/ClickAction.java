/*
 * Lets an implementer register itself as the click listener on many views at once, either by
 * resource id or by view object. onClick does nothing unless it is overridden.
 */
package com.elrenor.calligraphy.dialog.action;

import android.view.View;

import androidx.annotation.IdRes;

public interface ClickAction extends View.OnClickListener {

    /**
     * 设置点击监听
     */
    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // An id with no matching view gives null here and is skipped silently, without
            // throwing.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 设置点击监听
     */
    default void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 查找控件
     */
    <V extends View> V findViewById(@IdRes int id);

    /**
     * 点击事件触发
     *
     * @param view 被点击的控件
     */
    @Override
    default void onClick(View view) {}
}
