package com.talratec.cmms.RoomDataBase;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app. Screens query it on the main thread, and the schema has no
 * Migration, so an older file is dropped and rebuilt.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "CMMS")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
