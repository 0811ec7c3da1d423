package com.elrenor.calligraphy.entity.body;

public class IdBody {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
