// Stand-in for EasyHttp's IRequestHandler (com.hjq.http, not served here): maps a response to a result and a failure to the exception reported.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(IRequestApi api, Exception e);
}
