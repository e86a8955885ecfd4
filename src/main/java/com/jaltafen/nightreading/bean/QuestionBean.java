/*
 * Holds a question and its answer, with answer_by, operate_by, a picture URL, an add time, and
 * paging counters pageNo, sizeNow and pageSize. As a Parcelable it writes three ints, a long, two
 * strings, a long and three strings, and the protected constructor reads them back in that same
 * order. MyQuestion has an overlapping field set but is not Parcelable and carries no operate_by.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionBean implements Parcelable {

    /**
     * The paging counters are declared and parcelled first, in the order pageNo, sizeNow,
     * pageSize, which is not the order of their getters or setters.
     */
    private int pageNo;
    private int sizeNow;
    private int pageSize;
    private long id;
    private String question;
    private String answer;
    private long add_time;
    private String answer_by;
    private String operate_by;
    private String picture_url;

    public long getAdd_time() {
        return add_time;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_by() {
        return answer_by;
    }

    public long getId() {
        return id;
    }

    public String getOperate_by() {
        return operate_by;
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

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_by(String answer_by) {
        this.answer_by = answer_by;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperate_by(String operate_by) {
        this.operate_by = operate_by;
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

    public QuestionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints lead the parcel. Swapping sizeNow and pageSize on only one side would give
        // each other's values after unparcelling with no error.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.sizeNow);
        dest.writeInt(this.pageSize);
        dest.writeLong(this.id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeLong(this.add_time);
        dest.writeString(this.answer_by);
        dest.writeString(this.operate_by);
        dest.writeString(this.picture_url);
    }

    /**
     * Consumes the parcel in the exact sequence written above. Any new field must go in at the
     * same position in both methods.
     */
    protected QuestionBean(Parcel in) {
        this.pageNo = in.readInt();
        this.sizeNow = in.readInt();
        this.pageSize = in.readInt();
        this.id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.add_time = in.readLong();
        this.answer_by = in.readString();
        this.operate_by = in.readString();
        // A null picture_url written by writeString is returned as null here.
        this.picture_url = in.readString();
    }

    /**
     * Public static CREATOR through which Android rebuilds QuestionBean instances and arrays.
     */
    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };
}
