/*
 * Mutable holder for one book record with twenty-four fields, each read and written only through
 * its own getter and setter pair. No method validates, converts or derives anything, so a setter's
 * value comes back unchanged from the matching getter. Unset int fields read as 0 and unset String
 * and List fields read as null, so callers must treat 0 and null as not set. The numeric and text
 * forms of the score are stored apart and never kept in step.
 */
package com.jaltafen.nightreading.bean;

import java.util.List;

/**
 * The default no-argument constructor is the only one, so a new instance starts with every field
 * at its Java default until setters fill it.
 */
public class AlsoLikeBean {

    private String author;
    private int chapterCnt;
    private int clsId;
    private int clsIdSecond;
    private String clsName;
    private String createTime;
    private int downCnt;
    private int esScore;
    private int fullFlag;
    private int id;
    private String intro;
    /**
     * Held as an int rather than a boolean; no method here maps it to true or false, so callers
     * decide which values count.
     */
    private int isOnShelf;
    private String lastUpdate;
    private int loveCnt;
    private String name;
    private String photoPath;
    private String postDate;
    private int readCnt;
    private int retention;
    /**
     * Independent of strScore: setting either one leaves the other as it was, so both must be set
     * for them to agree.
     */
    private int score;
    private int status;
    private String strScore;
    private int wordCnt;
    /**
     * The wildcard element type lets the setter accept a list of any element type, but the getter
     * yields elements only as Object, so readers must cast.
     */
    private List<?> relTagName;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getChapterCnt() {
        return chapterCnt;
    }

    public void setChapterCnt(int chapterCnt) {
        this.chapterCnt = chapterCnt;
    }

    public int getClsId() {
        return clsId;
    }

    public void setClsId(int clsId) {
        this.clsId = clsId;
    }

    public int getClsIdSecond() {
        return clsIdSecond;
    }

    public void setClsIdSecond(int clsIdSecond) {
        this.clsIdSecond = clsIdSecond;
    }

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDownCnt() {
        return downCnt;
    }

    public void setDownCnt(int downCnt) {
        this.downCnt = downCnt;
    }

    public int getEsScore() {
        return esScore;
    }

    public void setEsScore(int esScore) {
        this.esScore = esScore;
    }

    public int getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(int fullFlag) {
        this.fullFlag = fullFlag;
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

    public int getIsOnShelf() {
        return isOnShelf;
    }

    public void setIsOnShelf(int isOnShelf) {
        this.isOnShelf = isOnShelf;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getLoveCnt() {
        return loveCnt;
    }

    public void setLoveCnt(int loveCnt) {
        this.loveCnt = loveCnt;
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

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getRetention() {
        return retention;
    }

    public void setRetention(int retention) {
        this.retention = retention;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStrScore() {
        return strScore;
    }

    public void setStrScore(String strScore) {
        this.strScore = strScore;
    }

    public int getWordCnt() {
        return wordCnt;
    }

    public void setWordCnt(int wordCnt) {
        this.wordCnt = wordCnt;
    }

    public List<?> getRelTagName() {
        return relTagName;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getRelTagName; null is kept as is.
     */
    public void setRelTagName(List<?> relTagName) {
        this.relTagName = relTagName;
    }
}
