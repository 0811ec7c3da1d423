/*
 * Single-field holder with no code or msg. It carries the payload alone, not a status.
 */
package com.elrenor.calligraphy.entity;

/**
 * Uploaded file; fileUrl is its stored link.
 */
public class FileEntity {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
