/*
 * Shows the progress_dialog layout as a popup over a translucent background that ignores outside
 * taps, with an optional message in txt_info. The content is created in the constructor, and the
 * library's onViewCreated callback then writes the message into the text view.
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

public class ProgressDialog1 extends BasePopupWindow {

    private String message;
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private Dialog dialog;
    TextView txtInfo;

    public ProgressDialog1(Context context, String message) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        // Assigned before setContentView, so the message is already set when onViewCreated reads
        // it; with the one-argument constructor it stays null and the text view shows nothing.
        this.message = message;
        setContentView(onCreateContentView());
    }

    public ProgressDialog1(Context context) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.progress_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        txtInfo = contentView.findViewById(R.id.txt_info);
        txtInfo.setText(message);
    }
}
