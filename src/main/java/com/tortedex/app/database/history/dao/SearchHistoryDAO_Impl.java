/*
 * Runs the search_history statements declared by SearchHistoryDAO on the one RoomDatabase passed
 * to the constructor. Each write runs in its own transaction, through either the insertion adapter
 * or a shared statement that is acquired, bound and released. The prefix lookup is a plain query
 * that is passed to TableFlowable along with the table name.
 */
package com.tortedex.app.database.history.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortedex.app.database.Converters;
import com.tortedex.app.database.TableFlowable;
import com.tortedex.app.database.history.model.SearchHistoryEntry;

import io.reactivex.Flowable;

import java.lang.Class;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDAO_Impl implements SearchHistoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntry> __insertionAdapterOfSearchHistoryEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWhereQuery;

  public SearchHistoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntry = new EntityInsertionAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. A new
        // SearchHistoryEntry keeps 0 because its constructor never sets id. ABORT makes a
        // conflicting row throw instead of being skipped.
        return "INSERT OR ABORT INTO `search_history` (`id`,`creation_date`,`service_id`,`search`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SearchHistoryEntry entity) {
        statement.bindLong(1, entity.id);
        final Long _tmp = Converters.timestampFromDate(entity.creationDate);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.serviceId);
        if (entity.search == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.search);
        }
      }
    };
    this.__preparedStmtOfDeleteAllWhereQuery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE search = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchHistoryEntry entry) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if insertAndReturnId returns, so a failed insert is rolled back
    // by endTransaction. The rowid of the new row is returned.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSearchHistoryEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllWhereQuery(final String query) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the outer finally, so it goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWhereQuery.acquire();
    int _argIndex = 1;
    // A null query binds SQL NULL. Because search = NULL matches no row, the delete then removes
    // nothing and returns 0.
    if (query == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, query);
    }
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
      __preparedStmtOfDeleteAllWhereQuery.release(_stmt);
    }
  }

  @Override
  public Flowable<List<String>> getSimilarEntries(final String query, final int limit) {
    // Nothing runs here. The lambda is handed to TableFlowable with search_history, and every run
    // binds the same query and limit.
    return TableFlowable.create(__db, new String[] {"search_history"}, () -> querySimilarEntries(query, limit));
  }

  private List<String> querySimilarEntries(final String query, final int limit) {
    // The '%' is appended in SQL, so any % or _ inside the query also acts as a wildcard. For
    // example, "a_c" matches "abcd". Rows with equal creation_date are ordered by the higher id
    // first.
    final String _sql = "SELECT search FROM search_history WHERE search LIKE ? || '%' ORDER BY creation_date DESC, id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null query, NULL || '%' is NULL, so LIKE matches nothing and the list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, and a limit of 0 gives an empty list.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count presizes the list. A NULL search cell is added as a null element.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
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
