/*
 * Status plus a single playUrl string. playUrl sits at the top level next to code and msg, not
 * inside a data object, and stays null until set.
 */
package com.elrenor.calligraphy.entity;

public class PlayUrlEntity {

    private String code;
    private String msg;
    private String playUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
