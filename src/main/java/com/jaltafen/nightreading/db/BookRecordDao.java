/*
 * Declares the book-record operations: varargs insert and delete, and lookup of a single record by
 * its book id.
 */
package com.jaltafen.nightreading.db;

import com.jaltafen.nightreading.bean.BookRecordBean;

public interface BookRecordDao {
    void insert(BookRecordBean... bookRecords);

    void delete(BookRecordBean... user);

    BookRecordBean findById(String bookId);
}
