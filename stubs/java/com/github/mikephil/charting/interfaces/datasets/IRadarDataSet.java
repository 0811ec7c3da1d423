// Stand-in for MPAndroidChart's IRadarDataSet (com.github.mikephil.charting, not served here): one series of a radar chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet {
    String getLabel();

    int getEntryCount();

    RadarEntry getEntryForIndex(int index);
}
