/*
 * Chapter record that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same eight fields in the same order, and CREATOR is how the
 * platform reaches that constructor when unmarshalling. Any field added or reordered must change
 * both methods together, or reads will shift onto the wrong values.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookChapterBean implements Parcelable {
    private static final long serialVersionUID = 56423411313L;
    private String id;
    private String content_url;
    private String chapter_title;
    private String taskName;
    private boolean unreadble;
    private String book_id;
    private long start;
    private long end;

    public String getId() {
        return id;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean isUnreadble() {
        return unreadble;
    }

    public void setUnreadble(boolean unreadble) {
        this.unreadble = unreadble;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content_url);
        dest.writeString(this.chapter_title);
        dest.writeString(this.taskName);
        // The flag is written as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.unreadble ? (byte) 1 : (byte) 0);
        dest.writeString(this.book_id);
        dest.writeLong(this.start);
        dest.writeLong(this.end);
    }

    public BookChapterBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: four strings, then the flag byte, then
     * book_id, then start and end as longs.
     */
    protected BookChapterBean(Parcel in) {
        this.id = in.readString();
        this.content_url = in.readString();
        this.chapter_title = in.readString();
        this.taskName = in.readString();
        this.unreadble = in.readByte() != 0;
        this.book_id = in.readString();
        this.start = in.readLong();
        this.end = in.readLong();
    }

    public static final Parcelable.Creator<BookChapterBean> CREATOR = new Parcelable.Creator<BookChapterBean>() {
        @Override
        public BookChapterBean createFromParcel(Parcel source) {
            return new BookChapterBean(source);
        }

        @Override
        public BookChapterBean[] newArray(int size) {
            return new BookChapterBean[size];
        }
    };
}
