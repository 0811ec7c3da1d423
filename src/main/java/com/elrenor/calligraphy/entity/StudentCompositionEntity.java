/*
 * Parsed answer for a paged list of works: code and msg give status, and data holds totalPage and
 * the rows. Each row links a work id and link to its lesson and chapter. The rows reuse LessonDTO
 * and CurrentLessonEntity's chapter class, so changes to those change how this answer is read.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * One page of the student's works; state 1 marks the placeholder shown after a failed load.
 */
public class StudentCompositionEntity {

    private String code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Primitive int, so it is 0 when absent. For example, totalPage 4 after page 4 has loaded
         * means the end is reached.
         */
        private int totalPage;
        private List<ListDTO> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String compositionId;
            private String compUrl;
            private LessonDTO lesson;
            /**
             * Reuses the chapter type nested in CurrentLessonEntity, so it carries only title and
             * content.
             */
            private CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter;
            /**
             * Primitive int that defaults to 0; only a row set to 1 with setState counts as the
             * placeholder.
             */
            private int state;

            public String getCompositionId() {
                return compositionId;
            }

            public void setCompositionId(String compositionId) {
                this.compositionId = compositionId;
            }

            public String getCompUrl() {
                return compUrl;
            }

            public void setCompUrl(String compUrl) {
                this.compUrl = compUrl;
            }

            public LessonDTO getLesson() {
                return lesson;
            }

            public void setLesson(LessonDTO lesson) {
                this.lesson = lesson;
            }

            public CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 getLessonChapter() {
                return lessonChapter;
            }

            public void setLessonChapter(CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter) {
                this.lessonChapter = lessonChapter;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
