/*
 * Holds one book's listing data together with a reading position, two flags and an optional
 * chapter list, and flattens all of it to and from an Android Parcel so the object can travel in a
 * Bundle or Intent. writeToParcel and the Parcel constructor walk the fields in the same fixed
 * order with matching types, and CREATOR hands each incoming Parcel to that constructor. Every
 * other member is a plain getter or setter with no checks, so any value, including null strings or
 * a null list, is stored as given.
 */
package com.jaltafen.nightreading.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseBook implements Parcelable {

    /**
     * 书id
     */
    private long book_id;

    /**
     * 书名字
     */
    private String book_name;

    /**
     * 作者
     */
    private String author;

    /**
     * 是否已经完结
     */
    private int is_finished = 1;

    /**
     * 书本资源路径
     */
    private String book_resource_url;

    /**
     * 书封面路径
     */
    private String book_picture_url;

    /**
     * 章节名称
     */
    private String chapter_title;

    /**
     * 总章数
     */
    private int chapter_counts = 1;


    /**
     * 更新时间
     */
    private long chapter_time;
    /**
     * Zero unless set; no method here checks it against chapter_counts or the size of
     * chapterBean2List, so code that indexes with it must check the range itself.
     */
    private int currentIndex = 0;
    /**
     * Each of these two flags is parceled as one byte, 1 for true and 0 for false.
     */
    private boolean isCollect;
    private boolean isLocal = false;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ChapterBean2> getChapterBean2List() {
        return chapterBean2List;
    }

    public void setChapterBean2List(List<ChapterBean2> chapterBean2List) {
        this.chapterBean2List = chapterBean2List;
    }

    /**
     * May be null; the Parcel round trip brings a null list back as null and an empty list back as
     * empty, because writeTypedList and createTypedArrayList encode the two cases differently.
     */
    private List<ChapterBean2> chapterBean2List;

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getBook_id() {
        return book_id;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public int getChapter_counts() {
        return chapter_counts;
    }

    public void setChapter_counts(int chapter_counts) {
        this.chapter_counts = chapter_counts;
    }

    public long getChapter_time() {
        return chapter_time;
    }

    public void setChapter_time(long chapter_time) {
        this.chapter_time = chapter_time;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public BaseBook() {
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor, and both must change
        // together with matching types, or every later field reads the wrong bytes; swapping
        // chapter_counts (int) and chapter_time (long) on one side only would leave currentIndex
        // and both flags reading from shifted offsets.
        dest.writeLong(this.book_id);
        dest.writeString(this.book_name);
        dest.writeString(this.author);
        dest.writeInt(this.is_finished);
        dest.writeString(this.book_resource_url);
        dest.writeString(this.book_picture_url);
        dest.writeString(this.chapter_title);
        dest.writeInt(this.chapter_counts);
        dest.writeLong(this.chapter_time);
        dest.writeInt(this.currentIndex);
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.chapterBean2List);
    }

    protected BaseBook(Parcel in) {
        this.book_id = in.readLong();
        this.book_name = in.readString();
        this.author = in.readString();
        this.is_finished = in.readInt();
        this.book_resource_url = in.readString();
        this.book_picture_url = in.readString();
        this.chapter_title = in.readString();
        this.chapter_counts = in.readInt();
        this.chapter_time = in.readLong();
        this.currentIndex = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        this.isCollect = in.readByte() != 0;
        this.isLocal = in.readByte() != 0;
        // Elements are rebuilt through ChapterBean2.CREATOR, so that type must stay Parcelable
        // with a public CREATOR.
        this.chapterBean2List = in.createTypedArrayList(ChapterBean2.CREATOR);
    }

    /**
     * The framework finds this public static field by its name, CREATOR, when rebuilding
     * instances, so renaming it breaks unparceling.
     */
    public static final Creator<BaseBook> CREATOR = new Creator<BaseBook>() {
        @Override
        public BaseBook createFromParcel(Parcel source) {
            return new BaseBook(source);
        }

        @Override
        public BaseBook[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new BaseBook[size];
        }
    };
}
