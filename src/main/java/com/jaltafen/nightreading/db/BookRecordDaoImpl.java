/*
 * Implements BookRecordDao over a RoomDatabase. The write methods hand beans to adapters that bind
 * each one into a prepared statement, all inside one transaction. findById runs a parameterised
 * query and maps the first row back into a BookRecordBean. Each adapter is given this DAO and the
 * database when it is built.
 */
package com.jaltafen.nightreading.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jaltafen.nightreading.bean.BookRecordBean;

public final class BookRecordDaoImpl implements BookRecordDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public BookRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new BookRecordInsertionAdapter(this, database);
        this.deletionAdapter = new BookRecordDeletionAdapter(this, database);
        this.updateAdapter = new BookRecordUpdateAdapter(this, database);
    }

    @Override
    public void insert(BookRecordBean... bookRecordBeans) {
        // All beans passed in one call commit together; if any bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(bookRecordBeans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(BookRecordBean... records) {
        database.beginTransaction();
        try {
            // The delete runs once per record; a record with no matching row simply deletes
            // nothing, and the returned count is not used.
            deletionAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public BookRecordBean findById(String bookId) {
        final String _sql = "SELECT * FROM book_record WHERE book_Id == ?";
        // The statement is taken from a pool sized for one argument and must go back through
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and `book_Id == NULL` is never true in SQL, so
        // findById(null) always returns null.
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent from the result.
            final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_Id");
            final int _cursorIndexOfChapter = _cursor.getColumnIndexOrThrow("chapter");
            final int _cursorIndexOfPagePos = _cursor.getColumnIndexOrThrow("pagePos");
            final BookRecordBean _result;
            // book_Id is the primary key, so at most one row matches; a missing row gives null
            // rather than an empty bean.
            if(_cursor.moveToFirst()) {
                _result = new BookRecordBean();
                final String _tmpBookId;
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                _result.setBookId(_tmpBookId);
                final int _tmpChapter;
                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                _result.setChapter(_tmpChapter);
                final int _tmpPagePos;
                _tmpPagePos = _cursor.getInt(_cursorIndexOfPagePos);
                _result.setPagePos(_tmpPagePos);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
