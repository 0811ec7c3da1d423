/*
 * Shows short toasts from any thread by posting each Toast to a Handler that init creates, using
 * either a context the caller passes or the application context that init stores. init must run
 * before any show call. Overloads that take a string resource look up the text first, through
 * whichever context they use.
 */
package io.agora.agoraeducore.core.internal.base;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastManager {

    private static Context sContext;
    private static Handler sHandler;

    /**
     * Each field is set only while it is still null, so later calls with other contexts change
     * nothing. The no-argument Handler binds to the calling thread's Looper, so every toast is
     * shown on the thread that first called init.
     */
    public static void init(Context context) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
        }

        if (sHandler == null) {
            sHandler = new Handler();
        }
    }

    @Deprecated
    public static void showShort(@StringRes int resId) {
        // The string is resolved at call time, so getContext throws here if init has not run.
        showShort(getContext().getString(resId));
    }

    public static void showShort(@StringRes int resId, Object... formatArgs) {
        showShort(getContext().getString(resId, formatArgs));
    }

    public static void showShort(Context context, String message) {
        sHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void showShort(String message) {
        Context context = getContext();
        sHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void showShort(Context context, @StringRes int resId) {
        sHandler.post(() -> Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show());
    }

    private static Context getContext() throws IllegalStateException {
        if (sContext == null) {
            throw new IllegalStateException("ToastManager is not initialized. Please call init() before use!");
        }
        return sContext;
    }
}
