/*
 * Holds a composition-detail response: a code and msg around one Composition. The Composition
 * collects the work's ids, image URL, scoring fields, lesson, chapter, teacher, student and
 * comments. It reuses nested classes from other entity types for its teacher, lesson chapter and
 * student, so changes to those classes change what it holds. Comments come in two forms, a flat
 * list and a CommentMaps grouped by kind, and nothing here keeps the two in agreement.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/** 作品基本信息 */

public class CompositionInfoEntity {

    /**
     * The code is text, so status checks compare strings.
     */
    private String code;
    /**
     * This is null until set, so read it through getComposition() with a null check before
     * touching nested fields.
     */
    private Composition composition;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Composition getComposition() {
        return composition;
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Composition is a static nested class, so it can be created without an enclosing
     * CompositionInfoEntity.
     */
    public static class Composition {

        private String workId;
        /**
         * The teacher is typed with a class nested deep inside GradepageEntity, so this entity
         * depends on that class's shape.
         */
        private GradepageEntity.PageDTO.ListDTO.TeacherDTO teacher;
        private String teacherId;
        /**
         * compUrl is a String stored as given; no URL parsing or checking happens here.
         */
        private String compUrl;
        /**
         * coreStrokes, relativePosition, relativeSize and frameStructure are boxed Integers. They
         * are null when unset, and unboxing a null into an int throws NullPointerException.
         */
        private Integer coreStrokes;
        /**
         * tenantId is typed Object, as are score, commentUrl, updatedTime, revision, commentTime,
         * comment and updatedBy. Whatever was stored comes back untyped, so callers must check it
         * with instanceof before casting.
         */
        private Object tenantId;
        private String createdTime;
        private String chapterId;
        private WorkTeachingDTO workTeaching;
        private String createdBy;
        private Object score;
        private Integer relativePosition;
        private Integer relativeSize;
        /**
         * The lesson chapter type comes from CurrentLessonEntity, while the student type below
         * comes from StudentinfoEntity.
         */
        private CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter;
        private Object commentUrl;
        private String lessonId;
        private String studentId;
        /**
         * status is a String here, so callers compare it as text.
         */
        private String status;
        private Object updatedTime;
        private Integer frameStructure;
        /**
         * lesson and workTeaching hold objects of their own types, and getLesson() and
         * getWorkTeaching() return the stored objects without copying.
         */
        private LessonDTO lesson;
        private Object revision;
        private String name;
        /**
         * The student uses StudentinfoEntity.StudentDTO, a different type from the Student in
         * ClassRecordEntity.
         */
        private StudentinfoEntity.StudentDTO student;
        private Object commentTime;
        private Object comment;
        private Object updatedBy;

        private String compositionId;

        /**
         * A flat list of comments. It may be null or empty, and it is returned as the stored
         * reference, so edits made through it change this object.
         */
        private List<CompositionComment> compositionComments;
        /**
         * Holds the same kind of comments grouped by type in CommentMaps, set independently of
         * compositionComments.
         */
        private CommentMaps commentMaps;

        public CommentMaps getCommentMaps() {
            return commentMaps;
        }

        public void setCommentMaps(CommentMaps commentMaps) {
            this.commentMaps = commentMaps;
        }

        public List<CompositionComment> getCompositionComments() {
            return compositionComments;
        }

        /**
         * This stores the given list reference directly with no copy, so later changes the caller
         * makes to that list show up here.
         */
        public void setCompositionComments(List<CompositionComment> compositionComments) {
            this.compositionComments = compositionComments;
        }

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public GradepageEntity.PageDTO.ListDTO.TeacherDTO getTeacher() {
            return teacher;
        }

        public void setTeacher(GradepageEntity.PageDTO.ListDTO.TeacherDTO teacher) {
            this.teacher = teacher;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getCompUrl() {
            return compUrl;
        }

        public void setCompUrl(String compUrl) {
            this.compUrl = compUrl;
        }

        public Integer getCoreStrokes() {
            return coreStrokes;
        }

        public void setCoreStrokes(Integer coreStrokes) {
            this.coreStrokes = coreStrokes;
        }

        public Object getTenantId() {
            return tenantId;
        }

        public void setTenantId(Object tenantId) {
            this.tenantId = tenantId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public WorkTeachingDTO getWorkTeaching() {
            return workTeaching;
        }

        public void setWorkTeaching(WorkTeachingDTO workTeaching) {
            this.workTeaching = workTeaching;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Object getScore() {
            return score;
        }

        /**
         * Any object is accepted. Because score is untyped, the setter decides its representation,
         * for example an Integer or a String, and readers must handle each case.
         */
        public void setScore(Object score) {
            this.score = score;
        }

        public Integer getRelativePosition() {
            return relativePosition;
        }

        public void setRelativePosition(Integer relativePosition) {
            this.relativePosition = relativePosition;
        }

        public Integer getRelativeSize() {
            return relativeSize;
        }

        public void setRelativeSize(Integer relativeSize) {
            this.relativeSize = relativeSize;
        }

        public CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 getLessonChapter() {
            return lessonChapter;
        }

        public void setLessonChapter(CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1 lessonChapter) {
            this.lessonChapter = lessonChapter;
        }

        public Object getCommentUrl() {
            return commentUrl;
        }

        public void setCommentUrl(Object commentUrl) {
            this.commentUrl = commentUrl;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getUpdatedTime() {
            return updatedTime;
        }

        /**
         * updatedTime is untyped, unlike createdTime, which is a String.
         */
        public void setUpdatedTime(Object updatedTime) {
            this.updatedTime = updatedTime;
        }

        public Integer getFrameStructure() {
            return frameStructure;
        }

        public void setFrameStructure(Integer frameStructure) {
            this.frameStructure = frameStructure;
        }

        public LessonDTO getLesson() {
            return lesson;
        }

        public void setLesson(LessonDTO lesson) {
            this.lesson = lesson;
        }

        public Object getRevision() {
            return revision;
        }

        public void setRevision(Object revision) {
            this.revision = revision;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public StudentinfoEntity.StudentDTO getStudent() {
            return student;
        }

        public void setStudent(StudentinfoEntity.StudentDTO student) {
            this.student = student;
        }

        public Object getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(Object commentTime) {
            this.commentTime = commentTime;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getCompositionId() {
            return compositionId;
        }

        public void setCompositionId(String compositionId) {
            this.compositionId = compositionId;
        }

    }
}
