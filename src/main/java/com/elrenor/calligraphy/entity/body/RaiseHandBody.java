package com.elrenor.calligraphy.entity.body;

public class RaiseHandBody {

    private String workId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
