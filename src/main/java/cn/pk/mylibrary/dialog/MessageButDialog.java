/*
 * Shows a centered dialog, 80% of the screen wide, with an optional title and message and an
 * optional second title and message. It has either one button that dismisses, or two buttons where
 * the second calls an OnMessageClick callback. Constructor arguments go into fields;
 * onCreateDialog inflates message_but_dialog and sizes the window, and doBusiness wires the
 * buttons and fills the texts through setmessage and setshow. The four texts and isshow go into
 * the saved-state Bundle, so an instance recreated through the empty constructor shows the same
 * content; the callback is held only in its field.
 */
package cn.pk.mylibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.util.Utils;

/*
 * 通用的提示框，可自定义标题内容
 */
public class MessageButDialog extends DialogFragment {

    private String title;
    private String message;
    private String title1;
    private String message1;

    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    TextView tvTitle;
    TextView tvMessage;
    TextView tvTitle1;
    TextView tvMessage1;
    TextView tv_sure;
    TextView tv_go;
    View v1;
    /**
     * true selects the two-button layout in setshow; false leaves a single dismiss button.
     */
    private boolean isshow = false;


    /**
     * Used when the framework recreates the dialog; the texts come back from the saved state.
     */
    public MessageButDialog() {
    }

    public MessageButDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public MessageButDialog(String title, String message, String title1, String message1) {
        this.title = title;
        this.message = message;
        this.title1 = title1;
        this.message1 = message1;
    }

    public MessageButDialog(String title, String message, boolean isshow) {
        this.title = title;
        this.message = message;
        this.isshow = isshow;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; any other Context fails this cast with ClassCastException.
        // activity is used later for the screen width.
        activity = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restored before the views are built, so doBusiness sees the saved texts instead of the
        // nulls left by the empty constructor.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            title1 = savedInstanceState.getString("title1");
            message1 = savedInstanceState.getString("message1");
            isshow = savedInstanceState.getBoolean("isshow");
        }
        inflater = LayoutInflater.from(context);
        Dialog dialog = new Dialog(context, R.style.processDialog);
        View v = inflater.inflate(R.layout.message_but_dialog, null);
        tvTitle = v.findViewById(R.id.tv_title);
        tvMessage = v.findViewById(R.id.tv_message);
        tvTitle1 = v.findViewById(R.id.tv_title1);
        tvMessage1 = v.findViewById(R.id.tv_message1);
        tv_sure = v.findViewById(R.id.tv_sure);
        tv_go = v.findViewById(R.id.tv_go);
        v1 = v.findViewById(R.id.v1);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The cast truncates toward zero; if Utils.getWidthPixels returns 1080, the width is 864
        // px.
        layoutParams.width = (int) (Utils.getWidthPixels(activity) * 0.8);//宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        doBusiness();
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("title1", title1);
        outState.putString("message1", message1);
        outState.putBoolean("isshow", isshow);
    }

    private void doBusiness() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_go does not dismiss the dialog; closing it after confirming is left to the
                // callback. With no callback set, the click does nothing.
                if (getOnMessageClick() != null) {
                    getOnMessageClick().go();
                }
            }
        });
        setmessage(title, message);
        setshow(isshow);
    }

    /**
     * Relies on the views bound in onCreateDialog, so calling it earlier hits null fields. true
     * shows the divider v1 and tv_go and labels the buttons cancel and confirm; false hides both
     * and turns tv_sure into a single acknowledge button.
     */
    public void setshow(boolean is) {
        if (is) {
            tv_sure.setTextColor(ContextCompat.getColor(context, R.color._333333));
            v1.setVisibility(View.VISIBLE);
            tv_go.setVisibility(View.VISIBLE);
            tv_sure.setText("取消");
            tv_go.setText("确定");
        } else {
            v1.setVisibility(View.GONE);
            tv_go.setVisibility(View.GONE);
            tv_sure.setText("知道了");
        }
    }

    /**
     * Only title and message come from the arguments; title1 and message1 are read from the
     * fields. TextUtils.isEmpty treats null and empty text alike, so a title "Notice" with a null
     * message shows only the title view.
     */
    public void setmessage(String title, String message) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        // Both second views are hidden first on every call and shown again only when their text is
        // non-empty, so stale text never stays visible.
        tvMessage1.setVisibility(View.GONE);
        tvTitle1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title1)) {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(title1);
        }
        if (!TextUtils.isEmpty(message1)) {
            tvMessage1.setVisibility(View.VISIBLE);
            tvMessage1.setText(message1);
        }

    }

    public interface OnMessageClick {
        void go();
    }

    public OnMessageClick onMessageClick;

    public MessageButDialog.OnMessageClick getOnMessageClick() {
        return onMessageClick;
    }

    public void setOnMessageClick(MessageButDialog.OnMessageClick onMessageClick) {
        this.onMessageClick = onMessageClick;
    }


}
