package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.sms.loader.BlockedContactDao;

/**
 * Room database for the SMS features; getDatabase hands out one shared instance per process.
 */
public abstract class AppDatabase extends RoomDatabase {

    // Abstract method to get the DAO
    public abstract BlockedContactDao getBlockedContactDao();

    // Volatile instance of the database
    public static volatile AppDatabase INSTANCE;

    // Method to get the database instance
    public static AppDatabase getDatabase(final Context context) {
        // Check if the instance is already created (thread-safe)
        if (INSTANCE == null) {
            // Locking on the class means two threads that both pass the first null check still
            // build only one Room instance.
            synchronized (AppDatabase.class) {
                // Double-check locking to avoid multiple instances
                if (INSTANCE == null) {
                    // The application context is used so the database never keeps an activity or
                    // receiver context alive.
                    INSTANCE = Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    AppDatabase.class,                // Reference to this class
                                    "sms_database"                    // Name of the database file
                            )
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
