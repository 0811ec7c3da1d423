package com.elrenor.calligraphy.entity;

/**
 * One class session of a grade; status is not_taught, during or finish.
 */
public class WorkTeachingEntityList {

    private String workId;
    private String status;
    private CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 getLessonChapter() {
        return lessonChapter;
    }

    public void setLessonChapter(CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter) {
        this.lessonChapter = lessonChapter;
    }
}
