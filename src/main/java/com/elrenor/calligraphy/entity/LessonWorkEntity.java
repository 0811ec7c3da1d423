/*
 * Parsed list answer: code and msg give status, and data holds one entry per chapter. Each entry
 * has only a workId and a name.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * Chapters (class sessions) of a lesson.
 */
public class LessonWorkEntity {

    private String code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * workId is kept as a string exactly as sent, and name is the chapter's label; both are null
     * until set.
     */
    public static class DataDTO {

        private String workId;
        private String name;

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
