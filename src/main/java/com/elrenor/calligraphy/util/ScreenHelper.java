/*
 * Classifies the screen by size and aspect ratio from the utility library's reported width and
 * height, and hands out fixed margin values. The ratio methods divide the longer side by the
 * shorter, round to two decimals and sort the result into numbered buckets, with the two newer
 * ones giving 16:10 its own code. getScreenHeight and getScreenWidth return the shorter and longer
 * side whatever the orientation, and is34 builds on them.
 */
package com.elrenor.calligraphy.util;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ScreenHelper {
    /**
     * The reported values are compared as they are, without swapping, so a portrait 1200x1920
     * report returns false.
     */
    public static boolean getScreenTypeIs1920X1200() {
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenHeight > 1100 && screenWidth > 1900) {
            return true;
        } else {
            return false;
        }
    }
    public static int getScreenType() {
        int height = ScreenUtils.getScreenHeight();
        int width = ScreenUtils.getScreenWidth();
        double scale = 0;
        if (height > width) {
            // The US locale keeps a dot as the decimal separator, so the formatted text parses
            // back; a portrait 1200x1920 screen gives "1.60".
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) height / width);
            if (!StringUtils.isEmpty(s)) {
                scale = Float.parseFloat(s);
            } else {
                scale = 1.6;
            }
        } else {
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) width / height);
            if (!StringUtils.isEmpty(s)) {
                scale = Double.parseDouble(s);
            } else {
                scale = 1.6;
            }
        }
        //4:3
        if (scale < 1.6) {
            return 2;
        } else if (scale <= 1.78) {
            return 1;
        } else {
            return 0;
        }
    }
    public static int getNewScreenType() {
        int height = ScreenUtils.getScreenHeight();
        int width = ScreenUtils.getScreenWidth();
        double scale = 0;
        if (height > width) {
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) height / width);
            if (!StringUtils.isEmpty(s)) {
                scale = Double.parseDouble(s);
            } else {
                scale = 1.6;
            }
        } else {
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) width / height);
            if (!StringUtils.isEmpty(s)) {
                scale = Double.parseDouble(s);
            } else {
                scale = 1.6;
            }
        }
        //16：10
        if (scale == 1.6) {
            return 0;
        } else if (scale < 1.6) {
            //4:3
            return 3;
        } else if (scale <= 1.78) {
            //16:9
            return 1;
        } else {
            // Wider ratios such as 2340x1080 at 2.17 land here.
            return 2;
        }
    }
    public static int getBigScreenType() {
        int height = ScreenUtils.getScreenHeight();
        int width = ScreenUtils.getScreenWidth();
        double scale = 0;
        if (height > width) {
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) height / width);
            if (!StringUtils.isEmpty(s)) {
                scale = Double.parseDouble(s);
            } else {
                scale = 1.6;
            }
        } else {
            String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) width / height);
            if (!StringUtils.isEmpty(s)) {
                scale = Double.parseDouble(s);
            } else {
                scale = 1.6;
            }
        }
        //16：10
        if (scale == 1.6) {
            return 0;
        } else if (scale < 1.6) {
            //4:3
            return 3;
        } else if (scale <= 1.78) {
            //16:9
            return 1;
        } else if (scale < 2.2) {
            return 2;
        } else {
            return 4;
        }
    }
    public static int getScreenHeight() {
        return Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
    }

    public static boolean is34() {
        // Shorter side over longer side, rounded to two decimals; 2048x1536 and 1024x768 both give
        // "0.75", while 1280x720 gives "0.56".
        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) getScreenHeight() / getScreenWidth());
        if ("0.75".equals(s)) {
            return true;
        } else {
            return false;
        }
    }
    public static int getScreenWidth() {
        return Math.max(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
    }
    /**
     * The margin getters return fixed numbers that do not depend on the measured screen.
     */
    public static int getMarginTop(){
        return 125;
    }
    public static int getMarginLeft(){
        return 140;
    }
    public static int getMargin150() {
        return 150;
    }

    public static int getMargin160() {
        return 160;
    }

    public static int getMargin180() {
        return 180;
    }

    public static int getMargin60() {
        return 60;
    }

    public static int getMargin80() {
        return 80;
    }
}
