/*
 * Carries out StreamStateDAO against the database passed in. upsert writes one stream_state row
 * through a prepared INSERT OR REPLACE inside a transaction. getState runs a one-argument SELECT
 * and maps the first row back into a StreamStateEntity. Both methods use the columns stream_id and
 * progress_time, which match the entity's streamUid and progressMillis.
 */
package com.tortedex.app.database.stream.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortedex.app.database.stream.model.StreamStateEntity;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamStateDAO_Impl implements StreamStateDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StreamStateEntity> __insertionAdapterOfStreamStateEntity;

  public StreamStateDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statement text is prepared once per adapter; bind fills its two placeholders from each
    // entity, in the column order of the INSERT.
    this.__insertionAdapterOfStreamStateEntity = new EntityInsertionAdapter<StreamStateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stream_state` (`stream_id`,`progress_time`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StreamStateEntity entity) {
        statement.bindLong(1, entity.streamUid);
        statement.bindLong(2, entity.progressMillis);
      }
    };
  }

  @Override
  public long upsert(final StreamStateEntity state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because stream_id is the primary key, a second upsert for the same stream replaces the old
      // row, so at most one saved state exists per stream.
      final long _result = __insertionAdapterOfStreamStateEntity.insertAndReturnId(state);
      // Without this mark, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StreamStateEntity getState(final long streamId) {
    final String _sql = "SELECT * FROM stream_state WHERE stream_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, streamId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStreamUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfProgressMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_time");
      final StreamStateEntity _result;
      // Only the first row is read; when there is no row the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpStreamUid = _cursor.getLong(_cursorIndexOfStreamUid);
        final long _tmpProgressMillis = _cursor.getLong(_cursorIndexOfProgressMillis);
        _result = new StreamStateEntity(_tmpStreamUid, _tmpProgressMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
