/*
 * Describes one page of list rows. It extends ListEntity.ListBean, so Gson fills the inherited
 * paging and count fields from the same JSON object, and this class adds only the data_list array
 * of DataBean rows. Each DataBean is a flat record of ids, times and names as Strings plus several
 * int flags, all read from snake_case keys.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also reads ListBean's fields, so adding a field here whose JSON name matches one there, for
 * example current_page, makes Gson throw when it builds the adapter.
 */
public class HomeWorkTabChildEntity extends ListEntity.ListBean {
    /**
     * Null rather than empty when data_list is absent, so list code must check it before calling
     * size().
     */
    @SerializedName("data_list")
    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataBean {
        /**
         * Ids and times are Strings, and a JSON number for one of them is read as its text.
         * Comparing two times or ids therefore orders them as text, not by value.
         */
        @SerializedName("class_id")
        private String classId;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("exam_group_id")
        private String examGroupId;
        @SerializedName("exam_id")
        private String examId;
        /**
         * The int fields is_math_subject, status, subject_id and work_type read as 0 when absent.
         * A non-numeric string in any of them makes Gson fail the whole parse with a
         * JsonSyntaxException.
         */
        @SerializedName("is_math_subject")
        private int isMathSubject;
        private String name;
        @SerializedName("paper_doc")
        private String paperDoc;
        @SerializedName("paper_id")
        private String paperId;
        @SerializedName("start_time")
        private String startTime;
        private int status;
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("work_type")
        private int workType;

        private boolean isDownload;  //是否下载

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExamGroupId() {
            return examGroupId;
        }

        public void setExamGroupId(String examGroupId) {
            this.examGroupId = examGroupId;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public int getIsMathSubject() {
            return isMathSubject;
        }

        public void setIsMathSubject(int isMathSubject) {
            this.isMathSubject = isMathSubject;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPaperDoc() {
            return paperDoc;
        }

        public void setPaperDoc(String paperDoc) {
            this.paperDoc = paperDoc;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }


        public boolean isDownload() {
            return isDownload;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }
    }
}
