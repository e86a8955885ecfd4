/*
 * Binds a BookRecordBean into an update that is keyed on its book id and writes all three columns.
 */
package com.jaltafen.nightreading.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltafen.nightreading.bean.BookRecordBean;

class BookRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<BookRecordBean> {
    final BookRecordDaoImpl dao;
    BookRecordUpdateAdapter(BookRecordDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `book_record` SET `book_Id` = ?,`chapter` = ?,`pagePos` = ? WHERE `book_Id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BookRecordBean value) {
        // Parameters 1 and 4 both come from getBookId, so the key is rewritten with its own value
        // and only chapter and pagePos change; for example, ("b1", 3, 120) becomes SET
        // book_Id='b1', chapter=3, pagePos=120 WHERE book_Id='b1'.
        if (value.getBookId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getBookId());
        }
        stmt.bindLong(2, value.getChapter());
        stmt.bindLong(3, value.getPagePos());
        if (value.getBookId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBookId());
        }
    }
}
