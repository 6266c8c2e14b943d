/*
 * Declares the Room database over eight entity tables at schema version 3, with Converters for
 * column types, and hands out one lazily built, process-wide instance. getInstance uses
 * double-checked locking on a volatile field, so the builder runs at most once even when several
 * threads call it first. Every later call returns the same object. Room's generated subclass
 * implements each DAO accessor over that one open database.
 */
package com.tortedex.app.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.tortedex.app.database.history.dao.SearchHistoryDAO;
import com.tortedex.app.database.history.dao.StreamHistoryDAO;
import com.tortedex.app.database.history.model.SearchHistoryEntry;
import com.tortedex.app.database.history.model.StreamHistoryEntity;
import com.tortedex.app.database.playlist.dao.PlaylistDAO;
import com.tortedex.app.database.playlist.dao.PlaylistRemoteDAO;
import com.tortedex.app.database.playlist.dao.PlaylistStreamDAO;
import com.tortedex.app.database.playlist.model.PlaylistEntity;
import com.tortedex.app.database.playlist.model.PlaylistRemoteEntity;
import com.tortedex.app.database.playlist.model.PlaylistStreamEntity;
import com.tortedex.app.database.stream.dao.StreamDAO;
import com.tortedex.app.database.stream.dao.StreamStateDAO;
import com.tortedex.app.database.stream.model.StreamEntity;
import com.tortedex.app.database.stream.model.StreamStateEntity;
import com.tortedex.app.database.subscription.SubscriptionDAO;
import com.tortedex.app.database.subscription.SubscriptionEntity;

/**
 * The app's local database. Room builds the generated {@code AppDatabase_Impl}; the app obtains
 * the one shared instance through {@link #getInstance(Context)}.
 */
@TypeConverters({Converters.class})
@Database(entities = {SubscriptionEntity.class, SearchHistoryEntry.class, StreamEntity.class,
        StreamHistoryEntity.class, StreamStateEntity.class, PlaylistEntity.class,
        PlaylistStreamEntity.class, PlaylistRemoteEntity.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {
    // The file name of the database. HistoryRecordManagerTest deletes and rewrites a file under
    // this same name, so a rename must be matched there.
    private static final String DATABASE_NAME = "app.db";

    // Volatile, so a thread that reads a non-null value also sees the database fully built. It is
    // written only under the class lock.
    private static volatile AppDatabase instance;

    @NonNull
    public static AppDatabase getInstance(@NonNull final Context context) {
        // The field is copied to a local, so the common path after the first build does a single
        // volatile read.
        AppDatabase result = instance;
        if (result == null) {
            synchronized (AppDatabase.class) {
                // Read again under the lock because another thread may have built the database
                // while this one waited; without this check two databases would be opened on the
                // same file.
                result = instance;
                if (result == null) {
                    // The application context is used, so the process-wide instance keeps no
                    // Activity alive.
                    result = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME)
                            // No migration from the first two schema versions is kept: a
                            // database at one of them is rebuilt empty rather than left unopenable.
                            .fallbackToDestructiveMigrationFrom(1, 2)
                            .build();
                    // The field is assigned only after build() returns, so no thread can get a
                    // half-built database.
                    instance = result;
                }
            }
        }
        return result;
    }

    // Each accessor below is implemented by Room and returns the DAO for its tables in this
    // database.
    public abstract SubscriptionDAO subscriptionDAO();

    public abstract SearchHistoryDAO searchHistoryDAO();

    public abstract StreamDAO streamDAO();

    public abstract StreamHistoryDAO streamHistoryDAO();

    public abstract StreamStateDAO streamStateDAO();

    public abstract PlaylistDAO playlistDAO();

    public abstract PlaylistStreamDAO playlistStreamDAO();

    public abstract PlaylistRemoteDAO playlistRemoteDAO();
}
