/*
 * Mutable record of a question and its answer, with who answered, add and answer times, the asking
 * user's id and name, a picture URL, an int status and three paging counters. Unlike QuestionBean
 * it does not implement Parcelable, so it cannot be put into a Parcel as it stands. Its getters
 * and setters store and return values without checks.
 */
package com.jaltafen.nightreading.bean;

public class MyQuestion {

    private long id;
    private String question;
    private String answer;
    private long answer_time;
    private long add_time;
    private String answer_by;
    private long user_id;
    private String user_name;
    private String picture_url;
    /**
     * An unconstrained int. No values are defined or checked in this class.
     */
    private int status;
    /**
     * pageNo, pageSize and sizeNow sit beside the record fields, so one instance carries both a
     * question and paging counters.
     */
    private int pageNo;
    private int pageSize;
    private int sizeNow;

    public long getAdd_time() {
        return add_time;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_by() {
        return answer_by;
    }

    public long getAnswer_time() {
        return answer_time;
    }

    public long getId() {
        return id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getQuestion() {
        return question;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public int getStatus() {
        return status;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_by(String answer_by) {
        this.answer_by = answer_by;
    }

    public void setAnswer_time(long answer_time) {
        this.answer_time = answer_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
