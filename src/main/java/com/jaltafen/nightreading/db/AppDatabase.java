/*
 * Keeps one process-wide Room database in the file UserDatabase.db and hands out its book-record
 * DAO.
 */
package com.jaltafen.nightreading.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    /**
     * The whole method is synchronized, so racing first calls cannot build two databases; later
     * calls return the same object.
     */
    public static synchronized AppDatabase getInstance(Context context) {
      if (instance == null) {
          instance = buildDatabase(context);
      }
      return instance;
    }

    private static AppDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class,"UserDatabase.db")
                .build();
    }

    public abstract BookRecordDao getBookRecordDao();
}
