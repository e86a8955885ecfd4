package com.jaltafen.nightreading.view.view.page;

/**
 * One chapter of the open book. Its text is cached in the file getFolderName()/getFileName()
 * under AppConstants.cacheDirectory, fetched from getUrl().
 */
public class ChapterItem {
    private String bookId;
    private String title;
    private String url;

    public ChapterItem(String bookId, String title, String url) {
        this.bookId = bookId;
        this.title = title;
        this.url = url;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The folder is the book id and the file name is the title, so setTitle changes which cached
     * file is read.
     */
    public String getFolderName() {
        return bookId;
    }

    public String getFileName() {
        return title;
    }
}
