/*
 * Bottom sheet with two WheelViews, each fed its own string list, that returns one item from each
 * to a callback on confirm. The constructor keeps both lists and inflates the two-wheel layout.
 * onViewCreated wires cancel to dismiss and wires confirm to the callback. setData(pos, pos1) then
 * loads both wheels, applies starting selections and attaches listeners that copy each wheel's
 * reported item into data and data1. The wheels are independent: each field changes only from its
 * own wheel.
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

public class WheelViewTimePopup extends BasePopupWindow {

    private TextView tv_cancel, tv_go;
    private WheelView wheelview, wheelview1;
    private List<String> PLANETS;
    private List<String> PLANETS1;

    private String data;
    private String data1;
    private Context context;
    public WheelViewClick wheelViewClick;

    public interface WheelViewClick {
        void click(String data, String data1);
    }

    public WheelViewTimePopup(Context context, List<String> PLANETS, List<String> PLANETS1) {
        super(context);
        this.PLANETS = PLANETS;
        this.PLANETS1 = PLANETS1;
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.message_wheelview_time_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_go = contentView.findViewById(R.id.tv_go);
        wheelview = contentView.findViewById(R.id.wheelview);
        wheelview1 = contentView.findViewById(R.id.wheelview1);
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
                    // Either string is null if its wheel has never reported a selection, and the
                    // popup is not dismissed here.
                    getWheelViewClick().click(data, data1);
                }
            }
        });
    }

    /**
     * pos and pos1 go to each wheel's setSeletion, and a value of 0 skips that call. For example,
     * setData(0, 3) sets only the second wheel's selection. The selection is applied before the
     * listener is attached.
     */
    public void setData(int pos, int pos1) {
        wheelview.setOffset(2);
        wheelview.setItems(PLANETS);
        if (pos != 0) {
            wheelview.setSeletion(pos);
        }
        wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                data = item;
            }
        });


        // The second wheel repeats the same sequence on its own list: offset, items, optional
        // selection, then listener.
        wheelview1.setOffset(2);
        wheelview1.setItems(PLANETS1);
        if (pos1 != 0) {
            wheelview1.setSeletion(pos1);
        }
        wheelview1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                data1 = item;
            }
        });

        // Both scroller tasks are posted, so they run after this method returns and after the
        // items and selections above are applied.
        wheelview.post(new Runnable() {
            @Override
            public void run() {
                wheelview.startScrollerTask();
            }
        });

        wheelview1.post(new Runnable() {
            @Override
            public void run() {
                wheelview1.startScrollerTask();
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
