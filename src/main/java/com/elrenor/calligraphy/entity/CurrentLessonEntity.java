/*
 * Parsed answer for the current lesson: code and msg carry status, and data bundles the work
 * counts, teacher, shared LessonDTO and chapter list. LessonChapterDTO1 is also the type of a
 * work's chapter in StudentCompositionEntity, so changing its fields changes how both answers are
 * read.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * The lesson in progress with its counts, teacher and chapters.
 */
public class CurrentLessonEntity {

    private String code;
    private String msg;
    private LessonChapterDTO data;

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

    public LessonChapterDTO getData() {
        return data;
    }

    public void setData(LessonChapterDTO data) {
        this.data = data;
    }

    /**
     * Holds the whole payload of the answer; the chapters themselves sit in lessonChapter below.
     */
    public static class LessonChapterDTO {

        /**
         * allWork and finishWork are primitive longs, so a missing field reads as 0 rather than
         * null. A ratio such as 3 done of 10 gives 0.3, but allWork 0 has to be handled separately
         * before dividing.
         */
        private long allWork;
        private long finishWork;
        private TeacherDTO teacher;
        private LessonDTO lesson;
        /**
         * Stays null until it is set, so check it before iterating.
         */
        private List<LessonChapterDTO1> lessonChapter;

        public long getAllWork() {
            return allWork;
        }

        public void setAllWork(long allWork) {
            this.allWork = allWork;
        }

        public long getFinishWork() {
            return finishWork;
        }

        public void setFinishWork(long finishWork) {
            this.finishWork = finishWork;
        }

        public TeacherDTO getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherDTO teacher) {
            this.teacher = teacher;
        }

        public LessonDTO getLesson() {
            return lesson;
        }

        public void setLesson(LessonDTO lesson) {
            this.lesson = lesson;
        }

        public List<LessonChapterDTO1> getLessonChapter() {
            return lessonChapter;
        }

        public void setLessonChapter(List<LessonChapterDTO1> lessonChapter) {
            this.lessonChapter = lessonChapter;
        }

        /**
         * One chapter with a title and content. This class is also the type of
         * StudentCompositionEntity's lessonChapter field, so it is shared between the two answers.
         */
        public static class LessonChapterDTO1 {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public static class ChildrenDTO {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Teacher attached to the current lesson, with name, avatar and intro. This is a separate
         * class from GradepageEntity's teacher, which has no intro.
         */
        public static class TeacherDTO {

            private String teacherName;
            private String avatar;
            private String intro;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }
    }
}
