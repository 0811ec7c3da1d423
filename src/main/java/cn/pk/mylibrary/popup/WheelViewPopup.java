/*
 * Bottom sheet that lets the user pick one string from a list on a WheelView and hands the pick to
 * a callback. The constructor keeps the list and inflates the dialog layout. onViewCreated finds
 * the views, wires cancel to dismiss and wires confirm to the callback. setData must then be
 * called to load the list into the wheel. The chosen item moves from the wheel's onSelected
 * callback into the data field, and the confirm button reads it from there.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.widget.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class WheelViewPopup extends BasePopupWindow {

    private TextView tv_cancel, tv_go;
    private WheelView wheelview;
    private List<String> PLANETS;
    private int selectedIndex = 0;
    private String data;
    /**
     * Receives the confirmed item. It is public and can also be set through setWheelViewClick;
     * while it is null, confirm taps are ignored.
     */
    public WheelViewClick wheelViewClick;
    private Context context;
    public interface WheelViewClick {
        void click(String data);
    }

    public WheelViewPopup(Context context, List<String> PLANETS) {
        super(context);
        this.PLANETS = PLANETS;
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.message_wheelview_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_go = contentView.findViewById(R.id.tv_go);
        wheelview = contentView.findViewById(R.id.wheelview);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the popup, and data is still null if the wheel has not
                // reported a selection yet.
                if (getWheelViewClick() != null) {
                    getWheelViewClick().click(data);
                }
            }
        });
    }

    public void setData() {
        wheelview.setOffset(1);
        wheelview.setItems(PLANETS);
        wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int Index, String item) {
                data = item;
            }
        });
        // Posted rather than run directly, so startScrollerTask runs later from the view's message
        // queue, after the items and listener above are in place.
        wheelview.post(new Runnable() {
            @Override
            public void run() {
                wheelview.startScrollerTask();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();

    }

    public WheelViewClick getWheelViewClick() {
        return wheelViewClick;
    }

    public void setWheelViewClick(WheelViewClick wheelViewClick) {
        this.wheelViewClick = wheelViewClick;
    }
}
