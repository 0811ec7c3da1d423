package com.elrenor.calligraphy.entity;

/**
 * Report of one lesson.
 */
public class StudentReportEntity {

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

        private int hours;
        private int wordSize;
        private int strokeSize;
        private int attendClassSize;
        private double totalCoreStrokes;
        private double totalFrameStructure;
        private double totalRelativePosition;
        private double totalRelativeSize;
        private double avgCoreStrokes;
        private double avgFrameStructure;
        private double avgRelativePosition;
        private double avgRelativeSize;
        private StudentinfoEntity.StudentDTO student;
        private LessonDTO lesson;

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getWordSize() {
            return wordSize;
        }

        public void setWordSize(int wordSize) {
            this.wordSize = wordSize;
        }

        public int getStrokeSize() {
            return strokeSize;
        }

        public void setStrokeSize(int strokeSize) {
            this.strokeSize = strokeSize;
        }

        public int getAttendClassSize() {
            return attendClassSize;
        }

        public void setAttendClassSize(int attendClassSize) {
            this.attendClassSize = attendClassSize;
        }

        public double getTotalCoreStrokes() {
            return totalCoreStrokes;
        }

        public void setTotalCoreStrokes(double totalCoreStrokes) {
            this.totalCoreStrokes = totalCoreStrokes;
        }

        public double getTotalFrameStructure() {
            return totalFrameStructure;
        }

        public void setTotalFrameStructure(double totalFrameStructure) {
            this.totalFrameStructure = totalFrameStructure;
        }

        public double getTotalRelativePosition() {
            return totalRelativePosition;
        }

        public void setTotalRelativePosition(double totalRelativePosition) {
            this.totalRelativePosition = totalRelativePosition;
        }

        public double getTotalRelativeSize() {
            return totalRelativeSize;
        }

        public void setTotalRelativeSize(double totalRelativeSize) {
            this.totalRelativeSize = totalRelativeSize;
        }

        public double getAvgCoreStrokes() {
            return avgCoreStrokes;
        }

        public void setAvgCoreStrokes(double avgCoreStrokes) {
            this.avgCoreStrokes = avgCoreStrokes;
        }

        public double getAvgFrameStructure() {
            return avgFrameStructure;
        }

        public void setAvgFrameStructure(double avgFrameStructure) {
            this.avgFrameStructure = avgFrameStructure;
        }

        public double getAvgRelativePosition() {
            return avgRelativePosition;
        }

        public void setAvgRelativePosition(double avgRelativePosition) {
            this.avgRelativePosition = avgRelativePosition;
        }

        public double getAvgRelativeSize() {
            return avgRelativeSize;
        }

        public void setAvgRelativeSize(double avgRelativeSize) {
            this.avgRelativeSize = avgRelativeSize;
        }

        public StudentinfoEntity.StudentDTO getStudent() {
            return student;
        }

        public void setStudent(StudentinfoEntity.StudentDTO student) {
            this.student = student;
        }

        public LessonDTO getLesson() {
            return lesson;
        }

        public void setLesson(LessonDTO lesson) {
            this.lesson = lesson;
        }
    }
}
