/*
 * No-op cancel and result, so subclasses need only implement success.
 */
package com.elrenor.calligraphy.onActivityForResult;

import android.content.Intent;

public abstract class SimpleOnActivityForResultCallback implements OnActivityForResultCallback {

    @Override
    public void cancel(Intent data) {

    }

    @Override
    public void result(Integer resultCode, Intent data) {}

}
