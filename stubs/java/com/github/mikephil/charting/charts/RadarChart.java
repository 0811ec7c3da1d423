// Stand-in for MPAndroidChart's RadarChart (com.github.mikephil.charting, not served here): no chart is drawn. A plain view that keeps the data,
// axes, legend, description and web styling it is given, so they can be read back.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private RadarData mData;
    /**
     * MPAndroidChart converts web line widths from dp to pixels in its setters; this stub keeps
     * them as given.
     */
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    /**
     * The web colours start at 0 here; MPAndroidChart starts both as grey.
     */
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha = 150;
    private final float[] mExtraOffsets = new float[4];

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarData getData() {
        return mData;
    }

    /**
     * Only stores the data; MPAndroidChart also recalculates ranges and redraws.
     */
    public void setData(RadarData data) {
        mData = data;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return mWebLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public float[] getExtraOffsets() {
        return mExtraOffsets;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }
}
