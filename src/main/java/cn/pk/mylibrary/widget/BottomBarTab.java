/*
 * Builds a bottom-navigation tab in code: a FrameLayout holding a centred vertical stack of a 20dp
 * icon over a 12sp title, with an unread-count badge layered on top. setSelected swaps between the
 * two drawable resources stored at construction and between the selected and unselected title
 * colours. The unread count lives only in the badge's text, which setUnreadCount writes and
 * getUnreadCount parses back. setTabPosition records the index and selects the tab when the index
 * is 0.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

/**
 * 底部tab组件，由图标、标题和未读数构成
 */
public class BottomBarTab extends FrameLayout {
    /**
     * Kept for the colour lookups in setSelected after construction.
     */
    private Context mContext;
    //Tab位置
    private int mTabPosition = -1;

    private ImageView mIcon;
    private TextView mTvUnreadCount;
    private TextView mTvTitle;
    /**
     * The unselected and selected icon resources, reapplied by setSelected.
     */
    private int micon, mselicon;

    public BottomBarTab(Context context, @DrawableRes int icon, @DrawableRes int selicon,
                        CharSequence title) {
        this(context, null, icon, selicon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, @DrawableRes int icon,
                        @DrawableRes int selicon, CharSequence title) {
        this(context, attrs, 0, icon, selicon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr,
                        @DrawableRes int icon, @DrawableRes int selicon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, selicon, title);
    }

    private void init(Context context,
                      @DrawableRes int icon,
                      int selicon,
                      CharSequence title) {
        mContext = context;
        micon = icon;
        mselicon = selicon;

        //设置水波纹背景
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        // R here is androidx.appcompat.R, so the ripple attribute comes from AppCompat, while the
        // library's own colours and drawables are addressed as cn.pk.mylibrary.R. The TypedArray
        // is recycled only after its drawable is taken.
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();

        //容纳图标和标题的容器，设置为垂直方向的布局
        LinearLayout tabContainerLayout = new LinearLayout(context);
        tabContainerLayout.setOrientation(LinearLayout.VERTICAL);
        tabContainerLayout.setGravity(Gravity.CENTER);
        LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;
        tabContainerLayout.setLayoutParams(containerParams);

        //切换Tab的图标
        mIcon = new ImageView(context);
        int mIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(mIconSize, mIconSize);
        // Starts with the unselected icon and colour, matching setSelected(false), until a
        // selection is applied.
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(iconParams);
        tabContainerLayout.addView(mIcon);

        //切换Tab的标题
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTvTitle.setTextSize(12);
        mTvTitle.setTextColor(ContextCompat.getColor(context, cn.pk.mylibrary.R.color.tab_unselect));
        mTvTitle.setLayoutParams(titleParams);
        tabContainerLayout.addView(mTvTitle);

        //添加"容纳图标和标题的容器"到BottomBarTab
        addView(tabContainerLayout);

        //Tab的未读消息数
        int minSize = dip2px(context, 20);//最小尺寸
        int padding = dip2px(context, 5);//内边距
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(cn.pk.mylibrary.R.drawable.bg_msg_bubble);
        mTvUnreadCount.setMinWidth(minSize);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(padding, 0, padding, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);//文字居中
        // The fixed 20dp height with a 20dp minimum width keeps the badge at least square for one
        // digit; it widens, with 5dp side padding, for "99+".
        LayoutParams unreadCountParams = new LayoutParams(LayoutParams.WRAP_CONTENT, minSize);
        // Centred in the frame, then the 17dp left and 14dp bottom margins shift it right of and
        // above the centre.
        unreadCountParams.gravity = Gravity.CENTER;
        unreadCountParams.leftMargin = dip2px(context, 17);
        unreadCountParams.bottomMargin = dip2px(context, 14);
        mTvUnreadCount.setLayoutParams(unreadCountParams);
        // Hidden until setUnreadCount receives a positive value.
        mTvUnreadCount.setVisibility(View.GONE);//初始隐藏
        addView(mTvUnreadCount);
    }

    /**
     * Calls the View implementation first so the selected state stays in sync, then applies the
     * matching icon and title colour.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(mselicon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._285CBD));
        } else {
            mIcon.setImageResource(micon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color.tab_unselect));
        }
    }

    /**
     * mTabPosition stays -1 until this is called. Position 0 is selected here; other positions
     * keep their current state.
     */
    public void setTabPosition(int position) {
        mTabPosition = position;

        /**
         * 第一个Tab默认选中
         */
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Zero or negative values hide the badge and store "0"; values above 99 show "99+", so 150
     * becomes "99+".
     */
    public void setUnreadCount(int unreadCount) {
        if (unreadCount <= 0) {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
        } else {
            mTvUnreadCount.setVisibility(VISIBLE);
            if (unreadCount > 99) {
                mTvUnreadCount.setText("99+");
            } else {
                mTvUnreadCount.setText(String.valueOf(unreadCount));
            }
        }
    }

    /**
     * 获取未读数
     *
     * @return 未读数，超过99时返回99
     */
    public int getUnreadCount() {
        // Empty text means setUnreadCount was never called. The capped "99+" reads back as 99, and
        // any other unparsable text as 0.
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return 0;
        }
        if (mTvUnreadCount.getText().toString().equals("99+")) {
            return 99;
        }
        try {
            return Integer.valueOf(mTvUnreadCount.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 17dp becomes
     * 34px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
