/*
 * Holds the parsed answer to a version check. code and msg carry the request status, and the
 * nested VersionDTO describes the offered release.
 */
package com.elrenor.calligraphy.entity;

/**
 * Version check answer; version stays null when no update is offered. updateType 1 means forced.
 */
public class CheckVersionEntity {

    private String code;
    private String msg;
    private VersionDTO version;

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

    public VersionDTO getVersion() {
        return version;
    }

    public void setVersion(VersionDTO version) {
        this.version = version;
    }

    /**
     * Holds release details as the server sends them. All fields stay null until they are set.
     */
    public static class VersionDTO {

        private String versionCode;
        /**
         * This field is a boxed Integer, so an absent value reads as null. Testing it against 1
         * with == on an int unboxes it and throws on null, so check for null first or use equals.
         */
        private Integer updateType;
        private String updateContent;
        private String downloadUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public Integer getUpdateType() {
            return updateType;
        }

        public void setUpdateType(Integer updateType) {
            this.updateType = updateType;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
