/*
 * Plain holder for one comment entry. It is built either empty or straight from a list of links
 * and a type.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * A teacher comment: type is image, video, voice or characters, comment its text or file link;
 * urls groups image links.
 */
public class CompositionComment {

    private String type;
    private String comment;
    private List<String> urls;

    public CompositionComment() {
    }

    /**
     * Leaves comment null, so entries made this way carry only urls and type, as for a group of
     * image links.
     */
    public CompositionComment(List<String> urls, String type) {
        this.urls = urls;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
