/*
 * Models a class-record response: a code and msg plus one StudentLessonRecord. That record links a
 * lesson attendance entry to a Student, a WorkTeaching session, a Grade and a list of
 * CompositionEntities. WorkTeaching in turn nests its own Student, Grade, Lesson, LessonChapter
 * and two Teacher objects. Every class here only holds values and does no validation, so any
 * reference field may be null until it is set.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

public class ClassRecordEntity {

    private String msg;
    private String code;
    /**
     * This is the only route from a response to the lesson data. It is null until set, so chained
     * calls such as getStudentLessonRecord().getWorkTeaching() need a null check at each step.
     */
    private StudentLessonRecord studentLessonRecord;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public StudentLessonRecord getStudentLessonRecord() {
        return studentLessonRecord;
    }

    public void setStudentLessonRecord(StudentLessonRecord studentLessonRecord) {
        this.studentLessonRecord = studentLessonRecord;
    }

    /**
     * StudentLessonRecord is static and needs no outer ClassRecordEntity instance. Every other
     * nested class in this file is also static.
     */
    public static class StudentLessonRecord {
        private Student student;

        private String updatedTime;
        private WorkTeaching workTeaching;
        /**
         * The record carries its own Grade, and its WorkTeaching carries another one. The two are
         * separate references, and nothing here keeps them equal.
         */
        private Grade grade;

        /**
         * This list may be null or empty, and callers iterating it must handle both cases. The
         * getter returns the stored list itself, so edits made through it change this record.
         */
        private List<CompositionEntities> compositionEntities;

        public Grade getGrade() {
            return grade;
        }

        public void setGrade(Grade grade) {
            this.grade = grade;
        }

        private String userType;

        private String recordId;
        private String workId;

        private String classId;
        private String studentId;

        private String lessonId;
        private String classLessonId;
        private String createdTime;

        private String rollCallTime;

        private String startTime;
        private String endTime;
        private String chapterId;

        public WorkTeaching getWorkTeaching() {
            return workTeaching;
        }

        public void setWorkTeaching(WorkTeaching workTeaching) {
            this.workTeaching = workTeaching;
        }

        private String remarks;
        private String lessonDate;

        private String tenantId;

        private String createdBy;
        private String updatedBy;
        private String revision;
        /**
         * status is a String here, so its values are compared as text.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CompositionEntities> getCompositionEntities() {
            return compositionEntities;
        }

        public void setCompositionEntities(List<CompositionEntities> compositionEntities) {
            this.compositionEntities = compositionEntities;
        }
    }

    /**
     * Represents one composition attached to the record, holding its id and compUrl exactly as
     * they were set.
     */
    public static class CompositionEntities {
        private String compositionId;
        private String compUrl;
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
    }

    /**
     * Describes the teaching session behind a record. Field declarations and accessors are
     * interleaved, so a field may be declared below the getter that reads it, which Java allows.
     */
    public static class WorkTeaching {
        private String chapterId;
        private String sid;
        private String classId;

        private String createdTime;
        private String classLessonId;
        /**
         * studentSize is a boxed Integer, so it is null until it is set.
         */
        private Integer studentSize;
        private String workId;
        private String lessonId;

        private String name;

        private String teacherId;


        /**
         * teacher and educationalTeacher share the Teacher type but are independent fields, each
         * set through its own setter.
         */
        private Teacher teacher;
        private Teacher educationalTeacher;

        public Student getStudent() {
            return student;
        }

        public void setStudent(Student student) {
            this.student = student;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        private Student student;
        private String studentId;
        private String startTime;
        private String endTime;

        public String getSaleIcon() {
            return saleIcon;
        }

        public void setSaleIcon(String saleIcon) {
            this.saleIcon = saleIcon;
        }

        public String getSaleUrl() {
            return saleUrl;
        }

        public void setSaleUrl(String saleUrl) {
            this.saleUrl = saleUrl;
        }

        private String saleIcon;
        private String saleUrl;

        /**
         * flagSale is held as a String rather than a boolean, so callers compare its text.
         */
        public String getFlagSale() {
            return flagSale;
        }

        public void setFlagSale(String flagSale) {
            this.flagSale = flagSale;
        }

        private String flagSale;

        /**
         * This returns the boxed value, which is null when never set; assigning that null to an
         * int throws NullPointerException.
         */
        public Integer getHours() {
            return hours;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        private Integer hours;

        private String rollCall;

        public Lesson getLesson() {
            return lesson;
        }

        public void setLesson(Lesson lesson) {
            this.lesson = lesson;
        }

        private Lesson lesson;

        public Grade getGrade() {
            return grade;
        }

        public void setGrade(Grade grade) {
            this.grade = grade;
        }

        private Grade grade;

        public Teacher getTeacher() {
            return teacher;
        }

        public void setTeacher(Teacher teacher) {
            this.teacher = teacher;
        }

        public Teacher getEducationalTeacher() {
            return educationalTeacher;
        }

        public void setEducationalTeacher(Teacher educationalTeacher) {
            this.educationalTeacher = educationalTeacher;
        }

        public LessonChapter getLessonChapter() {
            return lessonChapter;
        }

        public void setLessonChapter(LessonChapter lessonChapter) {
            this.lessonChapter = lessonChapter;
        }

        private LessonChapter lessonChapter;
        private String workNo;

        /**
         * workDate is kept as a String, so no date parsing or validation happens here.
         */
        private String workDate;

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        private String url;
        private String videoId;

        private String createdBy;
        private String isTranscribe;
        private String revision;
        private String roomNo;
        private String status;
        private String tenantId;
        private String updatedBy;
        private String updatedTime;
    }

    /**
     * This chapter is reached through WorkTeaching.getLessonChapter(), and only its title is read
     * through a getter.
     */
    public static class LessonChapter {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String chapterId;
        private String content;
    }

    /**
     * A Student appears both directly on StudentLessonRecord and inside WorkTeaching, as separate
     * references.
     */
    public static class Student {
        private String id;
        private String studentName;

        private String birth;

        private String intro;

        private String parentId;
        private String avatar;

        private Integer age;
        private String hobby;

        private String learningStage;

        private String learningStageName;
        private String gender;

        private String grade;

        private String entryDate;

        private String isDelete;

        private String studentNo;
        private String status;

        private String cardNo;

        private String tenantId;

        private String createdTime;

        private String createdBy;
        private String updatedTime;
        private String updatedBy;
        private String revision;


    }

    /**
     * Teacher serves as the type for both the teacher and the educationalTeacher of a
     * WorkTeaching; teacherName is exposed through a getter and setter.
     */
    public static class Teacher {
        private String teacherId;
        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        private String teacherName;
    }

    /**
     * Lesson holds several boxed Integer counts and durations, such as duration, hours and
     * salesNum, and these are null rather than zero when unset.
     */
    public static class Lesson {

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        private String lessonName;

        public String getLessonLogo() {
            return lessonLogo;
        }

        public void setLessonLogo(String lessonLogo) {
            this.lessonLogo = lessonLogo;
        }

        private String lessonLogo;
        private String lessonId;
        private String type;

        private String tenantId;
        private String createdTime;
        private String createdBy;
        private String lessonGrade;
        private String lessonLabel;

        private String intro;
        private String isDelete;
        private Integer formalLessonSize;

        private Integer score;

        private Integer duration;

        /**
         * price and trialPrice are Strings, so any arithmetic needs parsing first.
         */
        private String price;
        private String trialPrice;

        private Integer trainDuration;

        private Integer formalDuration;

        private Integer trainLessonSize;

        private String updatedTime;
        private String updatedBy;

        private String revision;

        private String status;
        private Integer hours;

        private Integer salesNum;


    }

    /**
     * Grade is used by both StudentLessonRecord and WorkTeaching, and className and teacherName
     * are the fields it exposes.
     */
    public static class Grade {
        private String gradeName;
        private String teacherId;
        private String classNo;
        private String trainTime;
        private String updatedBy;
        private String tenantId;
        private String className;
        private String isSystemWork;
        private String createdTime;
        private String lessonName;

        private String isDelete;
        private String createdBy;
        private Integer studentNumber;
        private String classId;
        private String lessonDate;
        private String updatedTime;
        private Integer lessonStuSum;
        private String lessonId;
        /**
         * This teacherName is independent of the Teacher objects on WorkTeaching, so the two
         * values can differ.
         */
        private String teacherName;
        private String formalTime;
        private String status;

        private String revision;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }


        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
