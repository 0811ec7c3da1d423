// Stand-in for EasyHttp's IRequestApi (com.hjq.http, not served here): one request's api path.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
