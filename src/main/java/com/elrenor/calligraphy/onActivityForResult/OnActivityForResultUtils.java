/*
 * Routes activity results to callbacks registered when the activity was started, so callers need
 * no onActivityResult override of their own. Both start methods store the callback in the static
 * resultMap under its request code and then launch the intent. onActivityResult takes the same
 * request code, result code and data the platform hands an Activity, looks up that code's
 * callbacks, runs every one, and empties the list. The map is shared process-wide state, so any
 * two starts that use the same request code share one list.
 */
package com.elrenor.calligraphy.onActivityForResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnActivityForResultUtils {

    /**
     * Keyed by request code. Each list holds the callbacks still waiting for that code's result,
     * newest first.
     */
    public static Map<Integer, List<OnActivityForResultCallback>> resultMap = new HashMap<>();

    /**
     * 跳转
     */
    public static void startActivityForResult(Activity activity, Integer requestCode, Intent intent, OnActivityForResultCallback onActivityResultCallback) {
        // A list is only created the first time a code is used; once a result has emptied it, the
        // same list stays in the map and is reused.
        if (resultMap.get(requestCode) == null) {
            List<OnActivityForResultCallback> onActivityForResultCallbacks = new ArrayList<>();
            resultMap.put(requestCode, onActivityForResultCallbacks);
        }
        // Inserting at index 0 makes the latest registration run first. With two pending starts
        // under code 7, the second callback fires before the first one.
        resultMap.get(requestCode).add(0, onActivityResultCallback);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转
     */
    public static void startActivityForResult(Activity activity, Integer requestCode, Intent intent, Bundle bundle, OnActivityForResultCallback onActivityResultCallback) {
        if (resultMap.get(requestCode) == null) {
            List<OnActivityForResultCallback> onActivityForResultCallbacks = new ArrayList<>();
            resultMap.put(requestCode, onActivityForResultCallbacks);
        }
        resultMap.get(requestCode).add(0, onActivityResultCallback);
        // Same steps as the overload above, except that bundle is forwarded as the launch options.
        activity.startActivityForResult(intent, requestCode, bundle);
    }

    /**
     * 结果回调
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The int is autoboxed for the lookup. A code that was never registered finds null and the
        // result is ignored.
        List<OnActivityForResultCallback> onActivityForResultCallbacks = resultMap.get(requestCode);
        if (onActivityForResultCallbacks != null) {
            for (OnActivityForResultCallback onActivityForResultCallback : onActivityForResultCallbacks) {
                // An exception from one callback is logged and swallowed so the others still run;
                // result is then skipped for that one.
                try {
                    // Any other code, custom ones included, counts as success.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        onActivityForResultCallback.cancel(data);
                    } else {
                        onActivityForResultCallback.success(resultCode, data);
                    }
                    onActivityForResultCallback.result(resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Clearing after the loop means each registration fires for one result only. A later
            // start with the same code begins with an empty list.
            onActivityForResultCallbacks.clear();
        }
    }

}
