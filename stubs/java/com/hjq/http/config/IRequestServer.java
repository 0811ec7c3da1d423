// Stand-in for EasyHttp's IRequestServer (com.hjq.http, not served here): where requests go and how bodies are encoded.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    String getHost();

    String getPath();

    BodyType getType();
}
