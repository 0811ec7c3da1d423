/*
 * Carries a String code, a String message and a long count through plain getters and setters;
 * count reads 0 and the Strings read null until set.
 */
package com.elrenor.calligraphy.entity;

public class NewsinfoDto {

    private String code;
    private long count;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
