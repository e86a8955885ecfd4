package com.jaltafen.nightreading.bean;

/**
 * Reading position of one book, kept in the Room table book_record: the chapter index and the
 * page inside that chapter.
 */
public class BookRecordBean {
    /**
     * bookId keys the row, so one book has one reading position.
     */
    private String bookId;
    private int chapter;
    private int pagePos;

    /**
     * Room can build an instance through this constructor and the setters.
     */
    public BookRecordBean() {
    }

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
