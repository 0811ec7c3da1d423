/*
 * Parsed answer for a paged class list: code and msg give status, and page holds totalPage and the
 * rows. Each row pairs a class id and name with its work counts, teacher and the shared LessonDTO.
 * totalPage lets a pager tell whether more pages follow.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * One page of the student's classes.
 */
public class GradepageEntity {

    private String code;
    private String msg;
    private PageDTO page;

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

    public PageDTO getPage() {
        return page;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public static class PageDTO {

        /**
         * Primitive int, so a missing count reads as 0. For example, totalPage 3 after page 3 has
         * loaded means the list is complete.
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

            private String classId;
            private String className;
            /**
             * Primitive longs that read as 0 when absent. With allWork 8 and finishWork 5, the
             * class has 3 works left.
             */
            private long allWork;
            private long finishWork;
            private TeacherDTO teacher;
            private LessonDTO lesson;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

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

            /**
             * Narrower teacher than CurrentLessonEntity's, with only name and avatar. It is a
             * separate class, so the two cannot be passed in place of each other.
             */
            public static class TeacherDTO {

                private String teacherName;
                private String avatar;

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
            }
        }
    }
}
