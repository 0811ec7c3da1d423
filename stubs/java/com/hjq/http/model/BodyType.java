// Stand-in for EasyHttp's BodyType (com.hjq.http, not served here): how a request body is encoded.
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
