/*
 * Shows a popup with a status icon and a message over a transparent background. The constructor
 * inflates the toast layout, onViewCreated looks up the icon and text views, and setData fills
 * them, so setData must come after the content view is set.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class ToastPopup extends BasePopupWindow {

    private ImageView img;
    private TextView title;
    private Context context;

    public ToastPopup(Context context) {
        super(context);
        setBackground(R.color.transparent);
        this.context=context;
        setContentView(onCreateContentView());
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_toast);
    }

    @Override
    public void onViewCreated(View contentView) {
        img = contentView.findViewById(R.id.img);
        title = contentView.findViewById(R.id.title);
    }

    public void setData(int state, String des) {
        // Only state 0 picks the success icon; any other value, negative or positive, shows the
        // error icon.
        if (state == 0) {
            img.setImageResource(R.mipmap.t_success);
        } else {
            img.setImageResource(R.mipmap.t_error);
        }
        title.setText(des);
    }
}
