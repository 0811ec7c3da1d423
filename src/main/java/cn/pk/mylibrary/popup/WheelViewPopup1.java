/*
 * Single-list picker sheet whose callback gets both the chosen string and a position. The
 * constructor keeps the list and inflates the dialog layout. onViewCreated wires cancel to dismiss
 * and wires confirm to the callback. setData loads the list into the wheel and records each
 * selection the wheel reports. Call setData after construction, before the user can confirm.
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

public class WheelViewPopup1 extends BasePopupWindow {

    private TextView tv_cancel, tv_go;
    private WheelView wheelview;
    private List<String> PLANETS;
    private String data;
    private int selectedIndex = 0;
    /**
     * While this is null, confirm taps do nothing.
     */
    public WheelViewClick wheelViewClick;
    private Context context;
    public interface WheelViewClick {
        void click(String data, int pos);
    }

    public WheelViewPopup1(Context context, List<String> PLANETS) {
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
                if (getWheelViewClick() != null) {
                    // The position is read from the wheel's getSeletedIndex at click time, not
                    // from the selectedIndex field. The string is the last item reported to
                    // onSelected and is null before the first report. The popup stays open after
                    // confirm.
                    getWheelViewClick().click(data,wheelview.getSeletedIndex());
                }
            }
        });
    }

    public void setData() {
        wheelview.setOffset(1);
        wheelview.setItems(PLANETS);
        wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                selectedIndex = index;
                data = item;
            }
        });
        // Posting defers startScrollerTask to the view's message queue, so it runs after setItems
        // and the listener above have been applied.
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
