/*
 * Holds a response envelope made of a code, a message and one nested Data record. Data gathers a
 * flat set of lesson, class, teacher and work-count values, plus a lesson object, a teacher object
 * and a list of work entries. Every accessor only reads or writes its own field, with no checks,
 * defaults or conversions, so nothing limits which values are stored or the order of calls. The
 * three counts are primitive longs and read as 0 when never set, while every reference field, the
 * list included, reads as null until assigned.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

public class GradeInfoDTO {

    /**
     * Kept as a String rather than a number, so any test of it must compare text; it is null until
     * setCode runs.
     */
    private String code;
    /**
     * The single payload record; it is null until setData is called, so callers must check it
     * before reading any nested value.
     */
    private Data data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an enclosing GradeInfoDTO and carries no
     * reference to one.
     */
    public static class Data {

        /**
         * allWork, finishWork and nextWork are primitive longs, so an absent value and a real zero
         * both read back as 0 and cannot be told apart.
         */
        private long allWork;
        private String classId;
        private String className;
        private String classNo;
        /**
         * Fields typed Object, like this one, accept a value of any type, so callers must check
         * and cast what they read back; nothing here fixes which type arrives.
         */
        private Object classWorkNumber;
        private String createdBy;
        /**
         * Times and dates here are kept as raw Strings with no parsing or format check, so sorting
         * or date arithmetic needs a conversion by the caller.
         */
        private String createdTime;
        private String employerId;
        private Object employerName;
        private long finishWork;
        private Object formalTime;
        private String gradeName;
        /**
         * isDelete, isSystemWork and status are Strings, not booleans, so their values are
         * compared as text and may be null.
         */
        private String isDelete;
        private String isSystemWork;
        /**
         * A nested object rather than a flat value; it stays null when not set, unlike lessonId
         * and lessonDate, which sit beside it as plain Strings.
         */
        private LessonDTO lesson;
        private String lessonDate;
        private String lessonId;
        private Object lessonName;
        private Object lessonStuSum;
        private long nextWork;
        private Object paiKeStr;
        private Object revision;
        private String status;
        private Object studentNumber;
        /**
         * Reuses the TeacherDTO type nested in CurrentLessonEntity.LessonChapterDTO, so any change
         * to that type also changes what this field can hold.
         */
        private CurrentLessonEntity.LessonChapterDTO.TeacherDTO teacher;
        private String teacherId;
        private Object teacherName;
        private Object tenantId;
        private Object trainTime;
        private String updatedBy;
        private String updatedTime;
        private Object userName;

        /**
         * Null until set; an empty list and a missing one are different states that callers must
         * handle separately.
         */
        private List<WorkTeachingEntityList>workTeachingEntityList;

        public List<WorkTeachingEntityList> getWorkTeachingEntityList() {
            return workTeachingEntityList;
        }

        public void setWorkTeachingEntityList(List<WorkTeachingEntityList> workTeachingEntityList) {
            // Stores the caller's list reference without copying, so later changes made through
            // either reference are seen by both.
            this.workTeachingEntityList = workTeachingEntityList;
        }

        public CurrentLessonEntity.LessonChapterDTO.TeacherDTO getTeacher() {
            return teacher;
        }

        public void setTeacher(CurrentLessonEntity.LessonChapterDTO.TeacherDTO teacher) {
            this.teacher = teacher;
        }

        public long getAllWork() {
            return allWork;
        }

        /**
         * Takes any long, negatives included; no relation to finishWork or nextWork is checked.
         */
        public void setAllWork(long allWork) {
            this.allWork = allWork;
        }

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

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public Object getClassWorkNumber() {
            return classWorkNumber;
        }

        public void setClassWorkNumber(Object classWorkNumber) {
            this.classWorkNumber = classWorkNumber;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getEmployerId() {
            return employerId;
        }

        public void setEmployerId(String employerId) {
            this.employerId = employerId;
        }

        public Object getEmployerName() {
            return employerName;
        }

        public void setEmployerName(Object employerName) {
            this.employerName = employerName;
        }

        public long getFinishWork() {
            return finishWork;
        }

        public void setFinishWork(long finishWork) {
            this.finishWork = finishWork;
        }

        public Object getFormalTime() {
            return formalTime;
        }

        public void setFormalTime(Object formalTime) {
            this.formalTime = formalTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getIsSystemWork() {
            return isSystemWork;
        }

        public void setIsSystemWork(String isSystemWork) {
            this.isSystemWork = isSystemWork;
        }

        public LessonDTO getLesson() {
            return lesson;
        }

        public void setLesson(LessonDTO lesson) {
            this.lesson = lesson;
        }

        public String getLessonDate() {
            return lessonDate;
        }

        public void setLessonDate(String lessonDate) {
            this.lessonDate = lessonDate;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        /**
         * lessonName is an Object while lessonId is a String, so the two must be read in different
         * ways.
         */
        public Object getLessonName() {
            return lessonName;
        }

        public void setLessonName(Object lessonName) {
            this.lessonName = lessonName;
        }

        public Object getLessonStuSum() {
            return lessonStuSum;
        }

        public void setLessonStuSum(Object lessonStuSum) {
            this.lessonStuSum = lessonStuSum;
        }

        public long getNextWork() {
            return nextWork;
        }

        public void setNextWork(long nextWork) {
            this.nextWork = nextWork;
        }

        public Object getPaiKeStr() {
            return paiKeStr;
        }

        public void setPaiKeStr(Object paiKeStr) {
            this.paiKeStr = paiKeStr;
        }

        public Object getRevision() {
            return revision;
        }

        public void setRevision(Object revision) {
            this.revision = revision;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(Object studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTenantId() {
            return tenantId;
        }

        public void setTenantId(Object tenantId) {
            this.tenantId = tenantId;
        }

        public Object getTrainTime() {
            return trainTime;
        }

        public void setTrainTime(Object trainTime) {
            this.trainTime = trainTime;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }


    }
}
