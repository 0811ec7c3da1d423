package com.elrenor.calligraphy.entity.body;

public class ZuopinBody {

    private String workId;
    private String compUrl;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getCompUrl() {
        return compUrl;
    }

    public void setCompUrl(String compUrl) {
        this.compUrl = compUrl;
    }
}
