/*
 * Runs the streams statements declared by StreamDAO on one RoomDatabase: an ignoring insert
 * through an insertion adapter, and a uid lookup by service and URL. When silentInsert returns -1,
 * getStreamId with the same service and URL finds the row that already exists.
 */
package com.tortedex.app.database.stream.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortedex.app.database.Converters;
import com.tortedex.app.database.stream.model.StreamEntity;

import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamDAO_Impl implements StreamDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StreamEntity> __insertionAdapterOfStreamEntity;

  public StreamDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamEntity = new EntityInsertionAdapter<StreamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite assigns the rowid. OR IGNORE skips a row
        // that would break a constraint instead of throwing, and insertAndReturnId then returns
        // -1.
        return "INSERT OR IGNORE INTO `streams` (`uid`,`service_id`,`url`,`title`,`stream_type`,`duration`,`uploader`,`uploader_id`,`uploader_thumbnail_url`,`thumbnail_url`,`viewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StreamEntity entity) {
        statement.bindLong(1, entity.uid);
        statement.bindLong(2, entity.serviceId);
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.title == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.title);
        }
        // streamType is stored as the text from Converters.stringOf, and a null result is bound as
        // SQL NULL.
        final String _tmp = Converters.stringOf(entity.streamType);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.duration == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.duration);
        }
        if (entity.uploader == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.uploader);
        }
        if (entity.uploaderId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.uploaderId);
        }
        if (entity.uploaderThumbnailUrl == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.uploaderThumbnailUrl);
        }
        if (entity.thumbnailUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.thumbnailUrl);
        }
        // viewed is a primitive, so it is always bound as a number, never NULL.
        statement.bindLong(11, entity.viewed);
      }
    };
  }

  @Override
  public long silentInsert(final StreamEntity stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction. An ignored row still commits, with nothing
      // written.
      final long _result = __insertionAdapterOfStreamEntity.insertAndReturnId(stream);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getStreamId(final int serviceId, final String url) {
    final String _sql = "SELECT uid FROM streams WHERE service_id = ? AND url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    _argIndex = 2;
    // A null url binds NULL, and url = NULL matches no row, so the lookup then returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Only the first row is read. Both no row and a NULL uid give null, so callers must check
      // for null before unboxing.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the RoomSQLiteQuery is released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
