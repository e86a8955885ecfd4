/*
 * Describes one book for a multi-type list and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel writes every field into a Parcel in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR is the entry point Android uses to
 * rebuild single objects and arrays. Booleans travel as single bytes, and the chapter list travels
 * as a list whose elements are rebuilt with BookChapterBean's class loader. Apart from parceling,
 * the class is plain getters and setters with no checks.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity for list row types and Parcelable so instances can be put into an
 * Intent or Bundle.
 */
public class CollBookBean implements MultiItemEntity ,Parcelable {
    private int id;

    private String _id;
    private String author;
    private String name;

    private String photoPath;

    private String clsName;
    private int clsId;

    private String intro;  //简介

    /**
     * score is an int and strScore a String; the class keeps them separately and never derives one
     * from the other.
     */
    private int score;
    private String strScore;
    private boolean isCollected;

    private int userId;
    private int chapterCnt;  //章节数量
    private String strLastCharpterTime;
    private String lastChapterName;
    private int loveCnt;  //喜欢数

    private int fullFlag;
    private int readCnt; // 阅读次数
    private int downCnt; //下载次数
    private int chapterVersion;
    private int readChapterLastNo;

    private String readPercent;
    /**
     * Null on a new object until set; after unparceling it is a fresh ArrayList filled from the
     * Parcel.
     */
    private List<BookChapterBean> bookChapterList;

    private int itemType;
    private boolean selected;
    /**
     * Protected, so subclasses can read and write it directly; it starts at 0 and is parceled like
     * the other fields.
     */
    protected int mCurChapterPos = 0;
    private int redirectBookId;

    private String updated;
    private String lastRead;
    /**
     * isUpdate starts true and isLocal false on a new object; the parcel carries whatever values
     * they hold when written.
     */
    private boolean isUpdate = true;
    private boolean isLocal = false;



    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<BookChapterBean> getBookChapterList() {
        return bookChapterList;
    }

    public void setBookChapterList(List<BookChapterBean> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }




    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this flag
     * marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding or removing a field means changing this method and the Parcel constructor at the same
     * position; a mismatch shifts every later read onto the wrong bytes, so later fields misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clsId);
        dest.writeString(this.strScore);
        dest.writeString(this.photoPath);
        dest.writeString(this.author);
        dest.writeInt(this.chapterCnt);
        dest.writeInt(this.userId);
        dest.writeString(this.lastChapterName);
        dest.writeInt(this.loveCnt);
        dest.writeInt(this.score);
        dest.writeInt(this.redirectBookId);
        dest.writeInt(this.chapterVersion);
        dest.writeInt(this.fullFlag);
        dest.writeInt(this.readCnt);
        dest.writeString(this.strLastCharpterTime);
        dest.writeString(this.intro);
        dest.writeString(this.name);
        dest.writeString(this.clsName);
        dest.writeString(this.readPercent);
        dest.writeInt(this.id);
        dest.writeInt(this.readChapterLastNo);
        dest.writeInt(this.downCnt);
        // Booleans go out as one byte each, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemType);
        dest.writeString(this._id);
        dest.writeInt(this.mCurChapterPos);
        dest.writeString(this.updated);
        dest.writeString(this.lastRead);
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollected ? (byte) 1 : (byte) 0);
        // Written last, so it is also read last; writeList stores each element through Parcel's
        // generic value writing, so BookChapterBean must be a type a Parcel can hold.
        dest.writeList(this.bookChapterList);
    }

    /**
     * Leaves every field at its declared default (0, false or null), except isUpdate, which starts
     * true.
     */
    public CollBookBean() {
    }

    /**
     * Protected, so outside code gets instances from a Parcel through CREATOR; it reads the fields
     * back in the same order writeToParcel wrote them.
     */
    protected CollBookBean(Parcel in) {
        //  注意顺序有关系，一定要按顺序取
        this.clsId = in.readInt();
        this.strScore = in.readString();
        this.photoPath = in.readString();
        this.author = in.readString();
        this.chapterCnt = in.readInt();
        this.userId = in.readInt();
        this.lastChapterName = in.readString();
        this.loveCnt = in.readInt();
        this.score = in.readInt();
        this.redirectBookId = in.readInt();
        this.chapterVersion = in.readInt();
        this.fullFlag = in.readInt();
        this.readCnt = in.readInt();
        this.strLastCharpterTime = in.readString();
        this.intro = in.readString();
        this.name = in.readString();
        this.clsName = in.readString();
        this.readPercent = in.readString();
        this.id = in.readInt();
        this.readChapterLastNo = in.readInt();
        this.downCnt = in.readInt();
        this.selected = in.readByte() != 0;
        this.itemType = in.readInt();
        this._id = in.readString();
        this.mCurChapterPos = in.readInt();
        this.updated = in.readString();
        this.lastRead = in.readString();
        this.isUpdate = in.readByte() != 0;
        this.isLocal = in.readByte() != 0;
        this.isCollected = in.readByte() != 0;
        // A new list is made first because readList fills an existing list; the elements are
        // rebuilt with BookChapterBean's class loader.
        this.bookChapterList = new ArrayList<BookChapterBean>();
        in.readList(this.bookChapterList, BookChapterBean.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild Parcelable objects,
     * so the name and modifiers must not change.
     */
    public static final Parcelable.Creator<CollBookBean> CREATOR = new Parcelable.Creator<CollBookBean>() {
        @Override
        public CollBookBean createFromParcel(Parcel source) {
            return new CollBookBean(source);
        }

        // Returns an array of nulls of the requested size, which Android fills when unparceling an
        // array of these beans.
        @Override
        public CollBookBean[] newArray(int size) {
            return new CollBookBean[size];
        }
    };


    /**
     * The setter is named setCollected, without the is prefix, so bean tools see a property called
     * collected.
     */
    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public int getChapterVersion() {
        return chapterVersion;
    }

    public void setChapterVersion(int chapterVersion) {
        this.chapterVersion = chapterVersion;
    }


    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getClsId() {
        return clsId;
    }

    public void setClsId(int clsId) {
        this.clsId = clsId;
    }

    public String getStrScore() {
        return strScore;
    }

    public void setStrScore(String strScore) {
        this.strScore = strScore;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getChapterCnt() {
        return chapterCnt;
    }

    public void setChapterCnt(int chapterCnt) {
        this.chapterCnt = chapterCnt;
    }

    public int getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(int fullFlag) {
        this.fullFlag = fullFlag;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getDownCnt() {
        return downCnt;
    }

    public void setDownCnt(int downCnt) {
        this.downCnt = downCnt;
    }

    public int getLoveCnt() {
        return loveCnt;
    }

    public void setLoveCnt(int loveCnt) {
        this.loveCnt = loveCnt;
    }

    public String getStrLastCharpterTime() {
        return strLastCharpterTime;
    }

    public void setStrLastCharpterTime(String strLastCharpterTime) {
        this.strLastCharpterTime = strLastCharpterTime;
    }

    public String getLastChapterName() {
        return lastChapterName;
    }

    public void setLastChapterName(String lastChapterName) {
        this.lastChapterName = lastChapterName;
    }

    public int getReadChapterLastNo() {
        return readChapterLastNo;
    }

    public void setReadChapterLastNo(int readChapterLastNo) {
        this.readChapterLastNo = readChapterLastNo;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }


    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * get_id and set_id read and write the String _id, which is separate from the int id returned
     * by getId.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String value) {
        this._id = value;
    }


    /**
     * Returns the stored chapter position as is; nothing here checks it against chapterCnt or the
     * size of the chapter list.
     */
    public int getmCurChapterPos() {
        return mCurChapterPos;
    }

    public void setmCurChapterPos(int mCurChapterPos) {
        this.mCurChapterPos = mCurChapterPos;
    }

    public int getRedirectBookId() {
        return redirectBookId;
    }

    public void setRedirectBookId(int redirectBookId) {
        this.redirectBookId = redirectBookId;
    }
    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLastRead() {
        return lastRead;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    /**
     * isUpdate defaults to true, so a new bean reports true here until setUpdate(false) is called.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
