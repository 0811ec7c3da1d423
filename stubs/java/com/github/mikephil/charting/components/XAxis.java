// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not served here): a radar chart's axis labels around the web.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
