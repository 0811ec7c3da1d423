/*
 * Supplies the HTTP library's server settings: form-encoded bodies, Constant.BASE_URL as host and
 * api/ as the path.
 */
package com.elrenor.calligraphy.http

import com.hjq.http.config.IRequestServer
import com.hjq.http.model.BodyType

class RequestServer : IRequestServer {
    override fun getType(): BodyType {
        return BodyType.FORM
    }

    override fun getHost(): String {
        return Constant.BASE_URL
    }

    override fun getPath(): String {
        return "api/"
    }
}
