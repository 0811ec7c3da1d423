// Stand-in for EasyHttp's HttpHeaders (com.hjq.http, not served here): a request's headers.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HttpHeaders {
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        mHeaders.put(key, value);
    }

    public String get(String key) {
        return mHeaders.get(key);
    }

    public Set<String> getNames() {
        return mHeaders.keySet();
    }
}
