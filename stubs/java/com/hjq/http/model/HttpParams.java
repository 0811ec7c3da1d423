// Stand-in for EasyHttp's HttpParams (com.hjq.http, not served here): a request's parameters.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HttpParams {
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        mParams.put(key, value);
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public Set<String> getNames() {
        return mParams.keySet();
    }
}
