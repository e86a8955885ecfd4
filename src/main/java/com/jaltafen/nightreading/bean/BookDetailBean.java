/*
 * Mutable holder for one book's detail fields, read and written only through getter and setter
 * pairs with no validation or derived values. It carries the same fields as AlsoLikeBean except
 * that it drops clsId, clsIdSecond, esScore and relTagName and adds strLastCharpterTime, so
 * copying between the two must handle those differences by hand. Unset int fields read as 0 and
 * unset String fields as null.
 */
package com.jaltafen.nightreading.bean;

public class BookDetailBean {

    private String author;
    private int chapterCnt;
    private String clsName;
    private String createTime;
    private int downCnt;
    private int fullFlag;
    /**
     * The id is an int here, while CityBannerBean keeps its id as a long, so values from the two
     * are not directly interchangeable.
     */
    private int id;
    private String intro;
    /**
     * An int, not a boolean; nothing here decides which values mean on the shelf.
     */
    private int isOnShelf;
    /**
     * Like createTime and postDate, this is unparsed text, so any comparison or sort on it works
     * on strings, not times.
     */
    private String lastUpdate;
    private int loveCnt;
    private String name;
    private String photoPath;
    private String postDate;
    private int readCnt;
    private int retention;
    /**
     * Kept apart from strScore; setting one does not change the other.
     */
    private int score;
    private int status;
    /**
     * The only field here that AlsoLikeBean lacks; it is a plain String with no parsing, so its
     * format is whatever the setter was given.
     */
    private String strLastCharpterTime;
    private String strScore;
    private int wordCnt;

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

    public String getStrLastCharpterTime() {
        return strLastCharpterTime;
    }

    /**
     * Stores the value unchanged; null is accepted and later returned by the getter.
     */
    public void setStrLastCharpterTime(String strLastCharpterTime) {
        this.strLastCharpterTime = strLastCharpterTime;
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
}
