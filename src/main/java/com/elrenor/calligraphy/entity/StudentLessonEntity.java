/*
 * Parsed list answer: code and msg give status, and data holds one entry per lesson with only its
 * id and name. This is a slimmer form than the shared LessonDTO, which adds logo, intro and
 * status.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * Lessons the student attends.
 */
public class StudentLessonEntity {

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
     * Its own class rather than LessonDTO, so a lesson from here cannot be used where a LessonDTO
     * is expected without copying the two fields.
     */
    public static class DataDTO {

        private String lessonId;
        private String lessonName;

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }
    }
}
