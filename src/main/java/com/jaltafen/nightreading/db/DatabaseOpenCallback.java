/*
 * Tells Room's open helper how to create, drop and verify the book_record schema, and relays
 * create and open events to AppDatabase_Impl and its registered callbacks. createAllTables also
 * stores the identity hash in room_master_table, which the helper compares on later opens. On
 * open, the database is recorded and its tracker started before any user callback runs.
 */
package com.jaltafen.nightreading.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class DatabaseOpenCallback extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl database;
    /**
     * The id passed to super is the schema version; AppDatabase_Impl passes 1.
     */
    DatabaseOpenCallback(AppDatabase_Impl database, int id) {
        super(id);
        this.database = database;
    }
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // This schema must match what validateMigration expects column for column, or validation
        // after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_record` (`book_Id` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `pagePos` INTEGER NOT NULL, PRIMARY KEY(`book_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must stay equal to the first hash given to RoomOpenHelper in
        // AppDatabase_Impl.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b7feea2d701632109430b6de9fad48bc\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `book_record`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // The list can be null when no callbacks were registered, so it is checked before the
        // loop.
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                database.callbacks().get(_i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // onOpened runs first, so user callbacks see a database whose handle and invalidation
        // tracker are already in place.
        database.onOpened(db);
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                database.callbacks().get(_i).onOpen(db);
            }
        }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBookRecord = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null and primary-key position: book_Id is key position
        // 1, and 0 marks columns outside the key.
        _columnsBookRecord.put("book_Id", new TableInfo.Column("book_Id", "TEXT", true, 1));
        _columnsBookRecord.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0));
        _columnsBookRecord.put("pagePos", new TableInfo.Column("pagePos", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookRecord = new TableInfo("book_record", _columnsBookRecord, _foreignKeysBookRecord, _indicesBookRecord);
        // The live schema is read back, and any difference in columns, types, nullability, keys,
        // foreign keys or indices throws with the expected and found layouts.
        final TableInfo _existingBookRecord = TableInfo.read(db, "book_record");
        if (!_infoBookRecord.equals(_existingBookRecord)) {
            throw new IllegalStateException("Migration didn't properly handle book_record(com.jaltafen.nightreading.bean.BookRecordBean).\n"
                    + " Expected:\n" + _infoBookRecord + "\n"
                    + " Found:\n" + _existingBookRecord);
        }
    }

}
