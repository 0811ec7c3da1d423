/*
 * Shared lesson record used by CurrentLessonEntity, GradepageEntity and StudentCompositionEntity.
 * Renaming a field here changes how all three answers are read.
 */
package com.elrenor.calligraphy.entity;

/**
 * Lesson as several answers nest it.
 */
public class LessonDTO {

    private String lessonId;
    private String lessonName;
    private String lessonLogo;
    private String intro;
    /**
     * Kept as a raw string; no values are defined or checked in this class.
     */
    private String status;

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

    public String getLessonLogo() {
        return lessonLogo;
    }

    public void setLessonLogo(String lessonLogo) {
        this.lessonLogo = lessonLogo;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
