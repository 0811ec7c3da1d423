/*
 * Builds and shows a cancelable dialog with a title and message, placed at the top of the screen
 * just below the status bar and inset from both sides. It returns the dialog so the caller can
 * dismiss it.
 */
package com.elrenor.calligraphy.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrenor.calligraphy.R;

public class PermissionDialogUtil {

    /**
     * 自定义一个dialog展示对话框
     */
    public static Dialog showAlert(Context context,  String title, String message) {
        Dialog dialog = new Dialog(context, R.style.Dialog2);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_permission_confirm, null);
        TextView txtTitle = layout.findViewById(R.id.dialog_title);
        TextView txtMsg = layout.findViewById(R.id.dialog_message);
        txtTitle.setText(title);
        txtMsg.setText(message);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.TOP;
        // Offset from the top gravity is the status bar height plus 1dp, so the dialog starts just
        // under the bar.
        p.y = AppUtil.getStatusBarHeight(context) + AppUtil.dip2px(context, 1);
        // Full display width less 32dp on each side.
        p.width = window.getWindowManager().getDefaultDisplay().getWidth() - AppUtil.dip2px(context, 32 * 2);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed layout params to the already created window.
        dialog.onWindowAttributesChanged(p);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }
}
