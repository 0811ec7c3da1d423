/*
 * Callback contract for a started activity's result: cancel or success runs first, then result.
 */
package com.elrenor.calligraphy.onActivityForResult;

import android.content.Intent;

public interface OnActivityForResultCallback {

    // 取消
    void cancel(Intent data);

    // 成功
    void success(Integer resultCode, Intent data);

    // 结果(包含取消和成功)
    void result(Integer resultCode, Intent data);

}
