/*
 * Holds one chapter record that can be passed between Android components through a Parcel.
 * writeToParcel writes the ten fields in a fixed order, and the protected Parcel constructor,
 * called by CREATOR, reads them back in that same order. The two lists must stay in step: adding,
 * removing or reordering a field in one but not the other shifts every later read. The public
 * no-argument constructor and the setters build instances directly.
 */
package com.jaltafen.nightreading.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

public class ChapterBean2 implements Parcelable {

    /**
     * These fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    long id;
    long book_id;
    String chapter_title;
    String content_url;
    String book_name;
    String author;
    int    page_no;
    long   start;
    long   end;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBook_id() {
        return book_id;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<ChapterBean2> CREATOR = new Creator<ChapterBean2>() {
        @Override
        public ChapterBean2 createFromParcel(Parcel in) {
            return new ChapterBean2(in);
        }

        @Override
        public ChapterBean2[] newArray(int size) {
            return new ChapterBean2[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Declared after CREATOR, but written and read last in the parcel order, after end.
     */
    private int index;

    public ChapterBean2() {
    }


    @Override
    public int describeContents() {
        // Returning 0 reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(book_id);
        parcel.writeString(chapter_title);
        parcel.writeString(content_url);
        parcel.writeString(book_name);
        parcel.writeString(author);
        parcel.writeInt(page_no);
        parcel.writeLong(start);
        parcel.writeLong(end);
        parcel.writeInt(index);
    }

    /**
     * Each read uses the same type as its matching write (long, String or int); pairing writeInt
     * with readLong would misalign every value after it.
     */
    protected ChapterBean2(Parcel parcel) {
        id = parcel.readLong();
        book_id = parcel.readLong();
        chapter_title = parcel.readString();
        content_url = parcel.readString();
        book_name = parcel.readString();
        author = parcel.readString();
        page_no = parcel.readInt();
        start = parcel.readLong();
        end = parcel.readLong();
        index = parcel.readInt();
    }
}
