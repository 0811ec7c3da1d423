/*
 * ScrollView holding one vertical LinearLayout of equal-height TextViews. setItems rebuilds the
 * rows, onMeasure fixes the height at displayItemCount rows, and onScrollChanged recolours
 * whichever row sits in the middle slot. Lifting a finger starts scrollerTask, which reads
 * getScrollY every NEW_CHECK ms until two reads match, then snaps to a whole row, sets
 * selectedIndex and calls the listener. setSeletion stores a target that onLayout turns into a
 * scroll. setOffset has to come before setItems, which builds the blank rows and displayItemCount
 * from it.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: offset empty rows above and below the items, so offset * 2 + 1 rows show
 * and the middle one is the selection. A scroll that stops snaps to the nearest item and reports
 * it. Indexes seen from outside (onSelected, getSeletedIndex, setSeletion) are list indexes,
 * without the offset rows.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Delay in milliseconds between two scroll-position reads while waiting for the scroll to
     * stop.
     */
    private static final int NEW_CHECK = 50;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    /**
     * The default offset of 1 gives three visible rows: a blank row, the selection, and another
     * blank row.
     */
    private int offset = 1;
    /**
     * This is 0 until setItems runs, so before then onMeasure gives the wheel zero height.
     */
    private int displayItemCount;
    /** Row index in views, offset rows included. */
    private int selectedIndex = 1;
    /**
     * -1 means nothing is pending; otherwise it holds a list index that onLayout scrolls to.
     */
    private int pendingSelection = -1;
    /**
     * Taken from the first row created and used for every row, since all rows share the same text
     * size and padding. It stays 0 until setItems runs, and the divisions by it below need it set,
     * so setItems has to come before any scroll.
     */
    private int itemHeight;
    /**
     * The last scroll position read by scrollerTask; a match with the next read means the scroll
     * has stopped.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving: save this position and check again later. The task keeps reposting
            // itself until two reads NEW_CHECK ms apart agree.
            if (initialY != newY) {
                initialY = newY;
                postDelayed(this, NEW_CHECK);
                return;
            }
            // Example with itemHeight 40 and offset 1. At y 130, divided is 3 and remainder 10,
            // which is 20 or less, so the wheel snaps back to 120 and row 4 (list index 3) is
            // selected. At y 150, remainder 30 is over 20, so it snaps forward to 160 and row 5 is
            // selected.
            int remainder = initialY % itemHeight;
            int divided = initialY / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
            } else if (remainder > itemHeight / 2) {
                smoothScrollTo(0, initialY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
            } else {
                smoothScrollTo(0, initialY - remainder);
                selectedIndex = divided + offset;
            }
            // Called as soon as the smooth scroll starts, not when it ends, with the row the wheel
            // will land on.
            onSelectedCallBack();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        // For example, offset 2 gives 5 visible rows: two blank rows, the selection, and two more
        // blank rows.
        displayItemCount = offset * 2 + 1;
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // The selection resets to the first item, while the scroll position is kept. The recolour
        // uses the current scroll, so the coloured row can differ from selectedIndex until the
        // next scroll.
        selectedIndex = offset;
        refreshItemView(getScrollY());
        // Needed because itemHeight and displayItemCount, which set the height onMeasure reports,
        // may have just changed.
        requestLayout();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dip2px(15), dip2px(8), dip2px(15), dip2px(8));
        // Only the first row created is measured, with UNSPECIFIED so it takes its natural height;
        // later rows and later setItems calls reuse that value.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    private int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5, which
        // becomes 23.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void refreshItemView(int y) {
        // Same rounding as the snap. For example, y 150 with height 40 and offset 1 gives 3 + 1 =
        // 4, then 5 because the remainder 30 is over 20.
        int position = y / itemHeight + offset;
        if (y % itemHeight > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void onSelectedCallBack() {
        if (onWheelViewListener != null) {
            // Subtracting offset turns the row index, which counts the blank rows, back into a
            // list index for both the listener and items.get.
            int index = selectedIndex - offset;
            onWheelViewListener.onSelected(index, items.get(index));
        }
    }

    /** Waits until the scroll stops, then snaps to the nearest item and reports it. */
    public void startScrollerTask() {
        initialY = getScrollY();
        postDelayed(scrollerTask, NEW_CHECK);
    }

    /** position is a list index; the wheel scrolls there at its next layout. */
    public void setSeletion(int position) {
        // selectedIndex changes at once, so getSeletedIndex returns the new value before the wheel
        // has moved or been recoloured.
        selectedIndex = position + offset;
        pendingSelection = position;
        requestLayout();
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly the visible rows, whatever the parent asks for; the
        // width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingSelection >= 0) {
            // Runs after the parent's layout, so the rows are placed and the scroll range exists.
            // List index times itemHeight is the scroll that puts that item in the middle slot,
            // because the offset rows fill the space above it. scrollTo jumps without animation,
            // and onScrollChanged then recolours.
            scrollTo(0, pendingSelection * itemHeight);
            // Cleared so that later layouts do not pull the wheel back to this item.
            pendingSelection = -1;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger lift starts the wait. A fling keeps moving, and the polling keeps
        // waiting until it stops.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startScrollerTask();
        }
        return super.onTouchEvent(ev);
    }
}
