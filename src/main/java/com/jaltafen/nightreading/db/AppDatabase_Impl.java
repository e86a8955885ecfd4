/*
 * Backs AppDatabase with a SQLite open helper that is wired to DatabaseOpenCallback, tracks
 * changes to book_record for invalidation, and lazily builds one BookRecordDaoImpl.
 * createOpenHelper runs when Room sets the database up. The callback later calls onOpened, which
 * records the opened handle and starts the invalidation tracker. callbacks exposes the registered
 * RoomDatabase callbacks so the open callback can relay create and open events to them.
 */
package com.jaltafen.nightreading.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile BookRecordDao _bookRecordDao;

    @Override
    public BookRecordDao getBookRecordDao() {
        // The first check runs without the lock; the second runs inside it, so only one DAO is
        // ever built per database. The volatile field lets the fast path see it once it is
        // published.
        if (_bookRecordDao != null) {
            return _bookRecordDao;
        } else {
            synchronized(this) {
                if(_bookRecordDao == null) {
                    _bookRecordDao = new BookRecordDaoImpl(this);
                }
                return _bookRecordDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here if called on the main thread, because the delete below blocks on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so the table is either emptied completely or left
            // as it was if the statement throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `book_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // DatabaseOpenCallback sits outside this class, so it reaches RoomDatabase's protected
    // members through these two.
    List<RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    void onOpened(SupportSQLiteDatabase db) {
        // The handle is stored first so RoomDatabase works on this connection, and the tracker is
        // then set up on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "book_record");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are identity hashes that the helper checks against room_master_table on
        // open; the first is also written by createAllTables, so the two copies must stay equal.
        // The 1 is the schema version.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenCallback(this, 1), "b7feea2d701632109430b6de9fad48bc", "181f23895ed83f7e24cc65d2d7b7eaae");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
        // The configured factory builds the helper, so whatever factory Room was given decides the
        // SQLite implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
