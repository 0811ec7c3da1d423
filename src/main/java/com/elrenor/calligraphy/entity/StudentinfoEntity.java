package com.elrenor.calligraphy.entity;

/**
 * The current student; gender is "M" or "F".
 */
public class StudentinfoEntity {

    private String code;
    private String msg;
    private StudentDTO student;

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

    public StudentDTO getStudent() {
        return student;
    }

    public void setStudent(StudentDTO student) {
        this.student = student;
    }

    public static class StudentDTO {

        private String id;
        private String studentName;
        private String gender;
        private String avatar;
        private GradeDTO grade;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public GradeDTO getGrade() {
            return grade;
        }

        public void setGrade(GradeDTO grade) {
            this.grade = grade;
        }

        public static class GradeDTO {

            private String className;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
