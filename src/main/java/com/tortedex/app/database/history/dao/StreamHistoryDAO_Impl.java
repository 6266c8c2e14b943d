/*
 * Runs the stream_history statements declared by StreamHistoryDAO on one RoomDatabase. Inserts go
 * through an insertion adapter. The update, viewed and delete statements each use a
 * SharedSQLiteStatement that is acquired, bound, run in its own transaction and released in
 * finally. The two reads build a RoomSQLiteQuery, map the cursor by hand and release both in
 * finally. getStatistics joins streams with stream_history and gives both table names to
 * TableFlowable, since its result draws on each.
 */
package com.tortedex.app.database.history.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortedex.app.database.Converters;
import com.tortedex.app.database.TableFlowable;
import com.tortedex.app.database.history.model.StreamHistoryEntity;
import com.tortedex.app.database.stream.StreamStatisticsEntry;

import io.reactivex.Flowable;

import java.lang.Class;
import java.lang.IllegalStateException;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamHistoryDAO_Impl implements StreamHistoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StreamHistoryEntity> __insertionAdapterOfStreamHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRepeatedView;

  private final SharedSQLiteStatement __preparedStmtOfSetViewed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamHistory;

  public StreamHistoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamHistoryEntity = new EntityInsertionAdapter<StreamHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no nullif here because stream_id is not generated. Together with access_date it
        // forms the primary key, so ABORT makes a second row for the same stream and instant
        // throw.
        return "INSERT OR ABORT INTO `stream_history` (`stream_id`,`access_date`,`repeat_count`,`viewed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StreamHistoryEntity entity) {
        statement.bindLong(1, entity.streamUid);
        final Long _tmp = Converters.timestampFromDate(entity.accessDate);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.repeatCount);
        statement.bindLong(4, entity.viewed);
      }
    };
    this.__preparedStmtOfUpdateRepeatedView = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // access_date is part of the primary key, so this UPDATE moves the row to a new key. If
        // the stream already has a row at the new accessDate, the update fails with a constraint
        // error.
        final String _query = "UPDATE stream_history SET access_date = ?, repeat_count = repeat_count + 1, viewed = ? WHERE stream_id = ? AND access_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetViewed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE stream_history SET viewed = ? WHERE stream_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStreamHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stream_history WHERE stream_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StreamHistoryEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStreamHistoryEntity.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Traced example: a row (7, T1, repeat 2, viewed 0) and updateRepeatedView(7, T1, T2, 1) leave
  // (7, T2, repeat 3, viewed 1), and 1 is returned.
  @Override
  public int updateRepeatedView(final long streamId, final Date previousAccessDate,
      final Date accessDate, final long viewed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRepeatedView.acquire();
    int _argIndex = 1;
    // Binding follows the placeholder order, not the parameter list: new date 1, viewed 2, stream
    // id 3, previous date 4. Swapping the two dates would match the wrong row or none.
    final Long _tmp = Converters.timestampFromDate(accessDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewed);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, streamId);
    _argIndex = 4;
    final Long _tmp_1 = Converters.timestampFromDate(previousAccessDate);
    // If previousAccessDate converts to null, access_date = NULL matches nothing, and the method
    // returns 0 without changing any row.
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns 1 when the keyed row was found, and 0 when previousAccessDate no longer matches,
        // for example because an earlier update already moved it. viewed is overwritten, not
        // maxed, so passing 0 clears the mark on that row.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRepeatedView.release(_stmt);
    }
  }

  @Override
  public int setViewed(final long streamId, final long viewed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetViewed.acquire();
    int _argIndex = 1;
    // viewed is placeholder 1 and streamId is placeholder 2, following the SET-then-WHERE order of
    // the SQL.
    _stmt.bindLong(_argIndex, viewed);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, streamId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetViewed.release(_stmt);
    }
  }

  @Override
  public int deleteStreamHistory(final long streamId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStreamHistory.acquire();
    int _argIndex = 1;
    // The stream's row in streams stays. Only its history goes, so because of the INNER JOIN,
    // getStatistics no longer lists it.
    _stmt.bindLong(_argIndex, streamId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStreamHistory.release(_stmt);
    }
  }

  @Override
  public StreamHistoryEntity getLatestEntry(final long streamId) {
    // Ordering newest first with LIMIT 1 reads only the latest row. Two rows cannot tie, since
    // stream_id and access_date form the key.
    final String _sql = "SELECT * FROM stream_history WHERE stream_id = ? ORDER BY access_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, streamId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because of SELECT *, and getColumnIndexOrThrow fails at once
      // if an entity column is missing from the result.
      final int _cursorIndexOfStreamUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfAccessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "access_date");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final StreamHistoryEntity _result;
      // When the stream has no row, the result is null rather than an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpStreamUid = _cursor.getLong(_cursorIndexOfStreamUid);
        final Date _tmpAccessDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAccessDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAccessDate);
        }
        final Date _tmp_1 = Converters.dateFromTimestamp(_tmp);
        if (_tmp_1 == null) {
          // A NULL access_date, or one the converter maps to null, throws here instead of building
          // an entity with a null @NonNull date.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpAccessDate = _tmp_1;
        }
        final long _tmpRepeatCount = _cursor.getLong(_cursorIndexOfRepeatCount);
        final long _tmpViewed = _cursor.getLong(_cursorIndexOfViewed);
        _result = new StreamHistoryEntity(_tmpStreamUid, _tmpAccessDate, _tmpRepeatCount, _tmpViewed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<StreamStatisticsEntry>> getStatistics() {
    // Both tables are named because either can change the list: a new history row changes the
    // counts, and an edited stream changes the title.
    return TableFlowable.create(__db, new String[] {"streams", "stream_history"}, () -> queryStatistics());
  }

  private List<StreamStatisticsEntry> queryStatistics() {
    // INNER JOIN drops streams with no history, and GROUP BY uid folds each stream's rows into
    // one. For example, rows with repeat_count 2 and 3 and viewed 0 and 1 give watch_count 5 and
    // viewed 1, with the later access_date kept.
    final String _sql = "SELECT streams.uid, streams.service_id, streams.url, streams.title, streams.stream_type, streams.duration, streams.uploader, streams.uploader_id, streams.uploader_thumbnail_url, streams.thumbnail_url, MAX(stream_history.access_date) AS latest_access_date, SUM(stream_history.repeat_count) AS watch_count, MAX(stream_history.viewed) AS viewed FROM streams INNER JOIN stream_history ON streams.uid = stream_history.stream_id GROUP BY streams.uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are fixed to the SELECT column order, so adding, removing or reordering a
      // selected column means renumbering them.
      final int _cursorIndexOfStreamId = 0;
      final int _cursorIndexOfServiceId = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfStreamType = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfUploader = 6;
      final int _cursorIndexOfUploaderId = 7;
      final int _cursorIndexOfUploaderThumbnailUrl = 8;
      final int _cursorIndexOfThumbnailUrl = 9;
      final int _cursorIndexOfLatestAccessDate = 10;
      final int _cursorIndexOfWatchCount = 11;
      final int _cursorIndexOfViewed = 12;
      final List<StreamStatisticsEntry> _result = new ArrayList<StreamStatisticsEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
        final int _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        // The stream_type text goes through Converters.streamTypeOf, and SQL NULL is passed to it
        // as null.
        final StreamType _tmpStreamType = Converters.streamTypeOf(
            _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
        final Long _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpUploader = _cursor.isNull(_cursorIndexOfUploader) ? null : _cursor.getString(_cursorIndexOfUploader);
        final String _tmpUploaderId = _cursor.isNull(_cursorIndexOfUploaderId) ? null : _cursor.getString(_cursorIndexOfUploaderId);
        final String _tmpUploaderThumbnailUrl = _cursor.isNull(_cursorIndexOfUploaderThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfUploaderThumbnailUrl);
        final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
        // The largest stored timestamp is turned back into a Date. A NULL maximum reaches the
        // converter as null.
        final Date _tmpLatestAccessDate = Converters.dateFromTimestamp(
            _cursor.isNull(_cursorIndexOfLatestAccessDate) ? null : _cursor.getLong(_cursorIndexOfLatestAccessDate));
        // Because of the INNER JOIN, every group has at least one history row, so watch_count and
        // viewed come from real rows.
        final long _tmpWatchCount = _cursor.getLong(_cursorIndexOfWatchCount);
        final long _tmpViewed = _cursor.getLong(_cursorIndexOfViewed);
        _result.add(new StreamStatisticsEntry(_tmpStreamId, _tmpServiceId, _tmpUrl, _tmpTitle,
            _tmpStreamType, _tmpDuration, _tmpUploader, _tmpUploaderId, _tmpUploaderThumbnailUrl,
            _tmpThumbnailUrl, _tmpLatestAccessDate, _tmpWatchCount, _tmpViewed));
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
