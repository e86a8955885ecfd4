/*
 * Binds a BookRecordBean's book id into a delete keyed on the primary key; the base adapter runs
 * the statement once for each bean.
 */
package com.jaltafen.nightreading.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltafen.nightreading.bean.BookRecordBean;

class BookRecordDeletionAdapter extends EntityDeletionOrUpdateAdapter<BookRecordBean> {
    final BookRecordDaoImpl dao;
    BookRecordDeletionAdapter(BookRecordDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `book_record` WHERE `book_Id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BookRecordBean value) {
        // Only the key is bound, so chapter and pagePos do not affect which row goes; a null id
        // binds NULL, which matches no row.
        if (value.getBookId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getBookId());
        }
    }
}
