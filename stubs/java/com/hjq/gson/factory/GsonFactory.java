// Stand-in for GsonFactory (com.hjq.gson.factory, not served here): one shared plain Gson, and the kept mismatch callback.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static final Gson sGson = new Gson();
    private static JsonCallback sJsonCallback;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        return sGson;
    }

    /**
     * Only stored; this Gson never calls it, unlike GsonFactory's adapters.
     */
    public static void setJsonCallback(JsonCallback callback) {
        sJsonCallback = callback;
    }

    public static JsonCallback getJsonCallback() {
        return sJsonCallback;
    }
}
