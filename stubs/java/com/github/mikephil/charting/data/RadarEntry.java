// Stand-in for MPAndroidChart's RadarEntry (com.github.mikephil.charting, not served here): one value on one radar axis.
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float mValue;

    public RadarEntry(float value) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
