/*
 * Mutable option row: title is the text shown for the option, and select marks whether it is the
 * chosen one.
 */
package com.elrenor.calligraphy.entity;

/**
 * One option of TypePopup1; code is the id the option stands for.
 */
public class SelectEntity {

    private String title;
    private boolean select;
    private String code;

    /**
     * There is no empty constructor, so every option is built with all three values given.
     */
    public SelectEntity(String title, boolean select, String code) {
        this.title = title;
        this.select = select;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
