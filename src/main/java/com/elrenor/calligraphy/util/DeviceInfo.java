/*
 * Checks and requests the READ_PHONE_STATE permission and derives a device identifier through a
 * fallback chain. Both serial methods run the same chain: the ro.serialno system property read by
 * reflection, then Build.getSerial on API 26 and later, then Build.SERIAL, and finally the utility
 * library's unique device ID and Android ID. At each step a null, empty or "unknown" value counts
 * as missing.
 */
package com.elrenor.calligraphy.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Method;

public class DeviceInfo {
    public static boolean checkPermission(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        // Request code 1 is what the activity's onRequestPermissionsResult receives for this
        // prompt.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    public static String getSerialNumber(Activity activity) {
        String serial = "";
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure in
            // this block, including a SecurityException from Build.getSerial without the
            // phone-state permission, is caught and leaves the serial empty.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
            // A usable property value skips Build.getSerial and is returned by the next check.
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {
                return serial;
            }
            serial = Build.SERIAL;
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {
                return serial;
            }
        } catch (Exception e) {
            serial = "";
        }
        // Reached after an exception or when Build.SERIAL gave nothing usable; "unknown" is
        // cleared so the library fallbacks below run.
        if ("unknown".equals(serial)) serial = "";
        if (StringUtils.isEmpty(serial)) {
            if (!StringUtils.isEmpty(DeviceUtils.getUniqueDeviceId())) {
                serial = DeviceUtils.getUniqueDeviceId();
            }
        }
        if (StringUtils.isEmpty(serial)) {
            if (!StringUtils.isEmpty(DeviceUtils.getAndroidID())) {
                serial = DeviceUtils.getAndroidID();
            }
        }
        // Can still be empty or null if every source fails.
        return serial;
    }
    /**
     * Runs the same chain as getSerialNumber step for step.
     */
    public static String getSerialNumber1(Activity activity) {
        String serial = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {
                return serial;
            }
            serial = Build.SERIAL;
            if (null != serial && !serial.equals("") && !serial.equals("unknown")) {
                return serial;
            }
        } catch (Exception e) {
            serial = "";
        }
        if ("unknown".equals(serial)) serial = "";
        if (StringUtils.isEmpty(serial)) {
            if (!StringUtils.isEmpty(DeviceUtils.getUniqueDeviceId())) {
                serial = DeviceUtils.getUniqueDeviceId();
            }
        }
        if (StringUtils.isEmpty(serial)) {
            if (!StringUtils.isEmpty(DeviceUtils.getAndroidID())) {
                serial = DeviceUtils.getAndroidID();
            }
        }
        return serial;
    }
}
