/*
 * Stateless static helpers for permission checks, screen width, dp conversion, turning a uri into
 * a file path, and testing whether an activity is still usable.
 */
package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class Utils {

    /** true only when every permission given is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted. With no permissions given, the loop
        // does not run and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to px with the system display density, e.g. 10dp at 3x gives 30. */
    public static int dpToPx(float dp) {
        // Uses the system resources rather than an app context, and the cast truncates: for
        // example, 10.5 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * A content uri is resolved through the MediaStore DATA column, a file uri gives its path;
     * anything else, or a query that finds no row, gives null.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // No selection, arguments or sort order are passed, because the uri itself names the
            // row.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider's
                    // result has no DATA column.
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /** true when the activity is null, finishing or destroyed. */
    public static boolean isDestroy(Activity activity) {
        // The null check comes first, so the two calls after it never run on a null activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
