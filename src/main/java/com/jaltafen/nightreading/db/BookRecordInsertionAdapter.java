/*
 * Turns a BookRecordBean into an insert-or-replace row, so a bean whose book id already exists
 * overwrites that row instead of failing.
 */
package com.jaltafen.nightreading.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltafen.nightreading.bean.BookRecordBean;

class BookRecordInsertionAdapter extends EntityInsertionAdapter<BookRecordBean> {
    final BookRecordDaoImpl dao;
    BookRecordInsertionAdapter(BookRecordDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `book_record`(`book_Id`,`chapter`,`pagePos`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BookRecordBean value) {
        // book_Id is NOT NULL with no default, so a bean with a null id makes the insert fail, and
        // insert in BookRecordDaoImpl then rolls back the whole batch.
        if (value.getBookId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getBookId());
        }
        // Parameter positions 2 and 3 follow the column order in the query; the int fields widen
        // to long.
        stmt.bindLong(2, value.getChapter());
        stmt.bindLong(3, value.getPagePos());
    }
}
