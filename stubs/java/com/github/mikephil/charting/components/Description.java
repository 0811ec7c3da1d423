// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served here): the chart's description text part.
package com.github.mikephil.charting.components;

/**
 * Keeps no text, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}
