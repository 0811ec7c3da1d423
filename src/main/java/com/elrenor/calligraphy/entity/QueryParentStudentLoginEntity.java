/*
 * Parsed list answer: code and msg give status, and data holds one entry per student with id,
 * name, gender and age. Each entry also carries the local select flag, which setSelect changes in
 * place.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * The parent's students; select is the picker's own flag, not sent by the server.
 */
public class QueryParentStudentLoginEntity {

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

    public static class DataDTO {

        private String id;
        private String studentName;
        private String gender;
        /**
         * Boxed Integer, so a missing age is null and unboxing it throws. Gender is a plain string
         * with no fixed values checked here.
         */
        private Integer age;
        /**
         * Starts false on every new entry. Nothing in this class stops several entries from being
         * true at once.
         */
        private boolean select;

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

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        /**
         * Named getSelect, while SelectEntity uses isSelect for the same kind of flag.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
