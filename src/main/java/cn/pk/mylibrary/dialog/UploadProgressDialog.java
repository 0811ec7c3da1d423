/*
 * Shows the upload_progress_dialog layout as a popup over a translucent background that ignores
 * outside taps, and lets callers report the upload percentage through setData. The constructor
 * installs the content, onViewCreated keeps the txt_info view, and setData rewrites its text.
 */
package cn.pk.mylibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class UploadProgressDialog extends BasePopupWindow {
    private String message;
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private Dialog dialog;
    TextView txtInfo;

    private TextView txt_info;

    public UploadProgressDialog(Context context, String message) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        this.message = message;
        setContentView(onCreateContentView());
    }

    public UploadProgressDialog(Context context) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.upload_progress_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        txt_info = contentView.findViewById(R.id.txt_info);
    }

    /**
     * Must run after the content view is created, since txt_info is assigned in onViewCreated. The
     * value is shown as given: progress 42 reads "正在上传 42%".
     */
    public void setData(int progress) {
        txt_info.setText("正在上传 " + progress + "%");
    }
}
