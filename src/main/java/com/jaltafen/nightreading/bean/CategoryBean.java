/*
 * Mutable holder for a smaller book record: eleven fields, each with a getter and setter that
 * store and return values unchanged. Its fields are a subset of AlsoLikeBean's, keeping clsId and
 * clsName but no count field other than readCnt, so nothing here reports chapters, words or
 * status.
 */
package com.jaltafen.nightreading.bean;

public class CategoryBean {

    private String author;
    private int clsId;
    private String clsName;
    /**
     * Unset, it reads as 0, which no code here tells apart from a real id of 0.
     */
    private int id;
    private String intro;
    /**
     * Plain text, not parsed into a time.
     */
    private String lastUpdate;
    private String name;
    private String photoPath;
    private int readCnt;
    /**
     * Separate from strScore; neither setter updates the other, so a caller that sets only one
     * leaves the other at 0 or null.
     */
    private int score;
    private String strScore;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getClsId() {
        return clsId;
    }

    public void setClsId(int clsId) {
        this.clsId = clsId;
    }

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStrScore() {
        return strScore;
    }

    public void setStrScore(String strScore) {
        this.strScore = strScore;
    }
}
