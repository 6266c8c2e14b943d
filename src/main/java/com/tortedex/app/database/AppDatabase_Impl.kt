/*
 * Defines an eight-table SQLite schema and gives Room an open helper that creates, drops, opens
 * and checks that schema. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper from the configuration's factory. The delegate runs createAllTables on a
 * new file and dropAllTables on a destructive migration. onValidateSchema compares the expected
 * TableInfo of each table with what TableInfo.read finds on disk. onOpen stores the handle, turns
 * foreign keys on and starts the invalidation tracker, which createInvalidationTracker sets up
 * over the same eight tables. Each DAO is built lazily against this instance, and clearAllTables
 * empties every table in one transaction before checkpointing and vacuuming.
 */
package com.tortedex.app.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.util.dropFtsSyncTriggers

import com.tortedex.app.database.history.dao.SearchHistoryDAO
import com.tortedex.app.database.history.dao.SearchHistoryDAO_Impl
import com.tortedex.app.database.history.dao.StreamHistoryDAO
import com.tortedex.app.database.history.dao.StreamHistoryDAO_Impl
import com.tortedex.app.database.playlist.dao.PlaylistDAO
import com.tortedex.app.database.playlist.dao.PlaylistDAO_Impl
import com.tortedex.app.database.playlist.dao.PlaylistRemoteDAO
import com.tortedex.app.database.playlist.dao.PlaylistRemoteDAO_Impl
import com.tortedex.app.database.playlist.dao.PlaylistStreamDAO
import com.tortedex.app.database.playlist.dao.PlaylistStreamDAO_Impl
import com.tortedex.app.database.stream.dao.StreamDAO
import com.tortedex.app.database.stream.dao.StreamDAO_Impl
import com.tortedex.app.database.stream.dao.StreamStateDAO
import com.tortedex.app.database.stream.dao.StreamStateDAO_Impl
import com.tortedex.app.database.subscription.SubscriptionDAO
import com.tortedex.app.database.subscription.SubscriptionDAO_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one DAO. The
   * DAO is not created until its accessor is first called.
   */
  private val _subscriptionDAO: Lazy<SubscriptionDAO> = lazy {
    SubscriptionDAO_Impl(this)
  }

  private val _searchHistoryDAO: Lazy<SearchHistoryDAO> = lazy {
    SearchHistoryDAO_Impl(this)
  }

  private val _streamDAO: Lazy<StreamDAO> = lazy {
    StreamDAO_Impl(this)
  }

  private val _streamHistoryDAO: Lazy<StreamHistoryDAO> = lazy {
    StreamHistoryDAO_Impl(this)
  }

  private val _streamStateDAO: Lazy<StreamStateDAO> = lazy {
    StreamStateDAO_Impl(this)
  }

  private val _playlistDAO: Lazy<PlaylistDAO> = lazy {
    PlaylistDAO_Impl(this)
  }

  private val _playlistStreamDAO: Lazy<PlaylistStreamDAO> = lazy {
    PlaylistStreamDAO_Impl(this)
  }

  private val _playlistRemoteDAO: Lazy<PlaylistRemoteDAO> = lazy {
    PlaylistRemoteDAO_Impl(this)
  }

  /**
   * The helper returned here is what openHelper later exposes. clearAllTables and every DAO reach
   * SQLite through it, so this must run before any query.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(3) declares schema version 3. When the stored version differs, RoomOpenHelper runs
    // the configured migrations or, where that is allowed, drops through dropAllTables and
    // rebuilds through createAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // Runs only when the database has no schema yet. Each statement uses IF NOT EXISTS, so
      // running it again over existing tables leaves their rows in place.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` INTEGER NOT NULL, `url` TEXT, `name` TEXT, `avatar_url` TEXT, `subscriber_count` INTEGER, `description` TEXT)")
        // The unique pair (service_id, url) allows only one subscription per URL per service.
        // Inserting (0, 'x') twice fails, but SQLite treats NULLs as distinct, so two rows with
        // service_id 0 and a NULL url are both accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscriptions_service_id_url` ON `subscriptions` (`service_id`, `url`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_date` INTEGER, `service_id` INTEGER NOT NULL, `search` TEXT)")
        // This index is not unique, so the same search text can be stored many times. It speeds up
        // lookups by text.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_search` ON `search_history` (`search`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `streams` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `stream_type` TEXT, `duration` INTEGER, `uploader` TEXT, `uploader_id` TEXT, `uploader_thumbnail_url` TEXT, `thumbnail_url` TEXT, `viewed` INTEGER NOT NULL)")
        // The same (service_id, url) uniqueness applies to streams. DAOs that insert a stream that
        // already exists hit this constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_streams_service_id_url` ON `streams` (`service_id`, `url`)")
        // The composite key lets one stream have many history rows that differ only by
        // access_date. Deleting or renumbering a streams uid cascades here, but only while
        // foreign_keys is on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_history` (`stream_id` INTEGER NOT NULL, `access_date` INTEGER NOT NULL, `repeat_count` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, PRIMARY KEY(`stream_id`, `access_date`), FOREIGN KEY(`stream_id`) REFERENCES `streams`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes stream_id by itself because the primary key's leading column alone does not
        // serve cascade lookups from streams as directly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_history_stream_id` ON `stream_history` (`stream_id`)")
        // stream_id is the sole primary key, so each stream has at most one progress row. Its row
        // is removed when the stream is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_state` (`stream_id` INTEGER NOT NULL, `progress_time` INTEGER NOT NULL, PRIMARY KEY(`stream_id`), FOREIGN KEY(`stream_id`) REFERENCES `streams`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `thumbnail_url` TEXT)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlists_name` ON `playlists` (`name`)")
        // The key (playlist_id, join_index) makes join_index a position within one playlist, so
        // the same stream can appear at several positions. Both references are DEFERRABLE
        // INITIALLY DEFERRED, so inside a transaction a join row may be written before its
        // playlist or stream exists, as long as the parent exists by commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_stream_join` (`playlist_id` INTEGER NOT NULL, `stream_id` INTEGER NOT NULL, `join_index` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `join_index`), FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`stream_id`) REFERENCES `streams`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_stream_join_playlist_id_join_index` ON `playlist_stream_join` (`playlist_id`, `join_index`)")
        // Lets cascades from streams find join rows by stream_id without scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_stream_join_stream_id` ON `playlist_stream_join` (`stream_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_playlists` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `thumbnail_url` TEXT, `uploader` TEXT, `stream_count` INTEGER)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_playlists_name` ON `remote_playlists` (`name`)")
        // Remote playlists are unique per (service_id, url), like subscriptions and streams. NULL
        // urls are again exempt.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_remote_playlists_service_id_url` ON `remote_playlists` (`service_id`, `url`)")
        // Room keeps its own bookkeeping table next to the app tables. Its row with id 42 holds
        // the identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash is the same string passed as the first hash to RoomOpenHelper below.
        // RoomOpenHelper compares the stored value with the expected one when the database is
        // opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6002c61a67d5b4bb83f6ae7bb98c5f4')")
      }

      // Drops the eight app tables but leaves room_master_table in place. Registered callbacks are
      // told about the destructive migration only after every drop has run.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `subscriptions`")
        db.execSQL("DROP TABLE IF EXISTS `search_history`")
        db.execSQL("DROP TABLE IF EXISTS `streams`")
        db.execSQL("DROP TABLE IF EXISTS `stream_history`")
        db.execSQL("DROP TABLE IF EXISTS `stream_state`")
        db.execSQL("DROP TABLE IF EXISTS `playlists`")
        db.execSQL("DROP TABLE IF EXISTS `playlist_stream_join`")
        db.execSQL("DROP TABLE IF EXISTS `remote_playlists`")
        // mCallbacks is null when no callbacks were registered. It is read once into a local so
        // the null check and the loop see the same list.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards creation to registered callbacks. It runs after the tables exist, so callbacks
      // can insert seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The order matters here. mDatabase is set first so that code using the base class sees the
      // open handle. Foreign keys are enabled next, and the tracker is set up before user
      // callbacks run against a fully ready database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step. It removes the triggers that keep full-text tables in
      // sync, so a migration can change tables without them firing.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the eight tables in creation order and returns at the first mismatch, so the
      // failure message names only that one table. Each Column takes name, type, not-null,
      // primary-key position (0 if not in the key, otherwise 1..n), default value and origin. Each
      // Index takes name, unique flag, columns and sort orders.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The capacity equals this table's column count, which is seven.
        val _columnsSubscriptions: HashMap<String, TableInfo.Column> = HashMap(7)
        // The uid column is not-null and sits at primary-key position 1, which matches INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        _columnsSubscriptions.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("service_id", TableInfo.Column("service_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("subscriber_count", TableInfo.Column("subscriber_count",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means the table on disk must have no foreign keys for the comparison to
        // pass.
        val _foreignKeysSubscriptions: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSubscriptions: HashSet<TableInfo.Index> = HashSet(1)
        // true marks the index as unique. The expected name, columns and ASC orders must all match
        // the CREATE UNIQUE INDEX statement above.
        _indicesSubscriptions.add(TableInfo.Index("index_subscriptions_service_id_url", true,
            listOf("service_id", "url"), listOf("ASC", "ASC")))
        val _infoSubscriptions: TableInfo = TableInfo("subscriptions", _columnsSubscriptions,
            _foreignKeysSubscriptions, _indicesSubscriptions)
        // Reads the live table's columns, foreign keys and indices from SQLite, so the result
        // reflects the file as it is, not as it was declared.
        val _existingSubscriptions: TableInfo = TableInfo.read(db, "subscriptions")
        // A single differing column type, nullability, key position, foreign key or index is
        // enough to fail validation.
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          // The message names the table and its entity class, then prints the expected and found
          // TableInfo one after the other, for comparing the two by eye.
          return RoomOpenHelper.ValidationResult(false, """
              |subscriptions(com.tortedex.app.database.subscription.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoSubscriptions + """
              |
              | Found:
              |""".trimMargin() + _existingSubscriptions)
        }
        val _columnsSearchHistory: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("creation_date", TableInfo.Column("creation_date", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("service_id", TableInfo.Column("service_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("search", TableInfo.Column("search", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSearchHistory: HashSet<TableInfo.Index> = HashSet(1)
        // false marks the index as non-unique, matching CREATE INDEX, not CREATE UNIQUE INDEX.
        _indicesSearchHistory.add(TableInfo.Index("index_search_history_search", false,
            listOf("search"), listOf("ASC")))
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory,
            _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = TableInfo.read(db, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_history(com.tortedex.app.database.history.model.SearchHistoryEntry).
              | Expected:
              |""".trimMargin() + _infoSearchHistory + """
              |
              | Found:
              |""".trimMargin() + _existingSearchHistory)
        }
        val _columnsStreams: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsStreams.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("service_id", TableInfo.Column("service_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("stream_type", TableInfo.Column("stream_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("uploader", TableInfo.Column("uploader", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("uploader_id", TableInfo.Column("uploader_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("uploader_thumbnail_url", TableInfo.Column("uploader_thumbnail_url",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreams.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // viewed is the only not-null column in streams apart from uid and service_id. A table
        // whose viewed column allows NULL would fail here.
        _columnsStreams.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreams: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStreams: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStreams.add(TableInfo.Index("index_streams_service_id_url", true,
            listOf("service_id", "url"), listOf("ASC", "ASC")))
        val _infoStreams: TableInfo = TableInfo("streams", _columnsStreams, _foreignKeysStreams,
            _indicesStreams)
        val _existingStreams: TableInfo = TableInfo.read(db, "streams")
        if (!_infoStreams.equals(_existingStreams)) {
          return RoomOpenHelper.ValidationResult(false, """
              |streams(com.tortedex.app.database.stream.model.StreamEntity).
              | Expected:
              |""".trimMargin() + _infoStreams + """
              |
              | Found:
              |""".trimMargin() + _existingStreams)
        }
        val _columnsStreamHistory: HashMap<String, TableInfo.Column> = HashMap(4)
        // Primary-key positions 1 and 2 encode the composite key (stream_id, access_date).
        // Swapping them would no longer match PRIMARY KEY(stream_id, access_date).
        _columnsStreamHistory.put("stream_id", TableInfo.Column("stream_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamHistory.put("access_date", TableInfo.Column("access_date", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamHistory.put("repeat_count", TableInfo.Column("repeat_count", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamHistory.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamHistory: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // ForeignKey takes the referenced table, the delete and update actions, the local columns
        // and the referenced columns. Here stream_id points to streams.uid, with CASCADE for both
        // actions.
        _foreignKeysStreamHistory.add(TableInfo.ForeignKey("streams", "CASCADE", "CASCADE",
            listOf("stream_id"), listOf("uid")))
        val _indicesStreamHistory: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStreamHistory.add(TableInfo.Index("index_stream_history_stream_id", false,
            listOf("stream_id"), listOf("ASC")))
        val _infoStreamHistory: TableInfo = TableInfo("stream_history", _columnsStreamHistory,
            _foreignKeysStreamHistory, _indicesStreamHistory)
        val _existingStreamHistory: TableInfo = TableInfo.read(db, "stream_history")
        if (!_infoStreamHistory.equals(_existingStreamHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |stream_history(com.tortedex.app.database.history.model.StreamHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoStreamHistory + """
              |
              | Found:
              |""".trimMargin() + _existingStreamHistory)
        }
        val _columnsStreamState: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsStreamState.put("stream_id", TableInfo.Column("stream_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // progress_time has position 0 because it is outside the key. Only stream_id, at position
        // 1, forms the primary key.
        _columnsStreamState.put("progress_time", TableInfo.Column("progress_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamState: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysStreamState.add(TableInfo.ForeignKey("streams", "CASCADE", "CASCADE",
            listOf("stream_id"), listOf("uid")))
        // stream_state declares no explicit index. Its primary key alone covers stream_id.
        val _indicesStreamState: HashSet<TableInfo.Index> = HashSet(0)
        val _infoStreamState: TableInfo = TableInfo("stream_state", _columnsStreamState,
            _foreignKeysStreamState, _indicesStreamState)
        val _existingStreamState: TableInfo = TableInfo.read(db, "stream_state")
        if (!_infoStreamState.equals(_existingStreamState)) {
          return RoomOpenHelper.ValidationResult(false, """
              |stream_state(com.tortedex.app.database.stream.model.StreamStateEntity).
              | Expected:
              |""".trimMargin() + _infoStreamState + """
              |
              | Found:
              |""".trimMargin() + _existingStreamState)
        }
        val _columnsPlaylists: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsPlaylists.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylists.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylists.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylists: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPlaylists: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPlaylists.add(TableInfo.Index("index_playlists_name", false, listOf("name"),
            listOf("ASC")))
        val _infoPlaylists: TableInfo = TableInfo("playlists", _columnsPlaylists,
            _foreignKeysPlaylists, _indicesPlaylists)
        val _existingPlaylists: TableInfo = TableInfo.read(db, "playlists")
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return RoomOpenHelper.ValidationResult(false, """
              |playlists(com.tortedex.app.database.playlist.model.PlaylistEntity).
              | Expected:
              |""".trimMargin() + _infoPlaylists + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylists)
        }
        val _columnsPlaylistStreamJoin: HashMap<String, TableInfo.Column> = HashMap(3)
        // playlist_id at position 1 and join_index at position 2, with stream_id at 0, match
        // PRIMARY KEY(playlist_id, join_index).
        _columnsPlaylistStreamJoin.put("playlist_id", TableInfo.Column("playlist_id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylistStreamJoin.put("stream_id", TableInfo.Column("stream_id", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylistStreamJoin.put("join_index", TableInfo.Column("join_index", "INTEGER", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylistStreamJoin: HashSet<TableInfo.ForeignKey> = HashSet(2)
        // The expected key carries no deferral flag. Only the table, the actions and the columns
        // are compared, so the DEFERRABLE clause is not checked.
        _foreignKeysPlaylistStreamJoin.add(TableInfo.ForeignKey("playlists", "CASCADE", "CASCADE",
            listOf("playlist_id"), listOf("uid")))
        _foreignKeysPlaylistStreamJoin.add(TableInfo.ForeignKey("streams", "CASCADE", "CASCADE",
            listOf("stream_id"), listOf("uid")))
        val _indicesPlaylistStreamJoin: HashSet<TableInfo.Index> = HashSet(2)
        // The expected unique index on (playlist_id, join_index) must also exist on disk by this
        // name, in addition to the primary key.
        _indicesPlaylistStreamJoin.add(TableInfo.Index("index_playlist_stream_join_playlist_id_join_index",
            true, listOf("playlist_id", "join_index"), listOf("ASC", "ASC")))
        _indicesPlaylistStreamJoin.add(TableInfo.Index("index_playlist_stream_join_stream_id",
            false, listOf("stream_id"), listOf("ASC")))
        val _infoPlaylistStreamJoin: TableInfo = TableInfo("playlist_stream_join",
            _columnsPlaylistStreamJoin, _foreignKeysPlaylistStreamJoin, _indicesPlaylistStreamJoin)
        val _existingPlaylistStreamJoin: TableInfo = TableInfo.read(db, "playlist_stream_join")
        if (!_infoPlaylistStreamJoin.equals(_existingPlaylistStreamJoin)) {
          return RoomOpenHelper.ValidationResult(false, """
              |playlist_stream_join(com.tortedex.app.database.playlist.model.PlaylistStreamEntity).
              | Expected:
              |""".trimMargin() + _infoPlaylistStreamJoin + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylistStreamJoin)
        }
        val _columnsRemotePlaylists: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsRemotePlaylists.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("service_id", TableInfo.Column("service_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("uploader", TableInfo.Column("uploader", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePlaylists.put("stream_count", TableInfo.Column("stream_count", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemotePlaylists: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRemotePlaylists: HashSet<TableInfo.Index> = HashSet(2)
        _indicesRemotePlaylists.add(TableInfo.Index("index_remote_playlists_name", false,
            listOf("name"), listOf("ASC")))
        // remote_playlists is the only table here with two expected indices. Both must be present,
        // and only the service_id and url pair is unique.
        _indicesRemotePlaylists.add(TableInfo.Index("index_remote_playlists_service_id_url", true,
            listOf("service_id", "url"), listOf("ASC", "ASC")))
        val _infoRemotePlaylists: TableInfo = TableInfo("remote_playlists", _columnsRemotePlaylists,
            _foreignKeysRemotePlaylists, _indicesRemotePlaylists)
        val _existingRemotePlaylists: TableInfo = TableInfo.read(db, "remote_playlists")
        if (!_infoRemotePlaylists.equals(_existingRemotePlaylists)) {
          return RoomOpenHelper.ValidationResult(false, """
              |remote_playlists(com.tortedex.app.database.playlist.model.PlaylistRemoteEntity).
              | Expected:
              |""".trimMargin() + _infoRemotePlaylists + """
              |
              | Found:
              |""".trimMargin() + _existingRemotePlaylists)
        }
        // Reached only when all eight tables match. A null message signals success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b6002c61a67d5b4bb83f6ae7bb98c5f4", "bcbaa332810b4b1fca461ae888a73ebd")
    // config.name becomes the file name. With the support library, a null name gives an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This class only supplies the name and the callback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Observers are tracked by table name over the eight app tables. The empty maps mean no table is
   * an alias for another and no view depends on any table.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "subscriptions",
        "search_history", "streams", "stream_history", "stream_state", "playlists",
        "playlist_stream_join", "remote_playlists")
  }

  /**
   * Empties every app table but keeps the schema and room_master_table.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign-key checks to commit. The deletes can then run in any order, for example
      // streams before stream_history, and all child rows are gone by the time the check runs.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `subscriptions`")
      _db.execSQL("DELETE FROM `search_history`")
      _db.execSQL("DELETE FROM `streams`")
      _db.execSQL("DELETE FROM `stream_history`")
      _db.execSQL("DELETE FROM `stream_state`")
      _db.execSQL("DELETE FROM `playlists`")
      _db.execSQL("DELETE FROM `playlist_stream_join`")
      _db.execSQL("DELETE FROM `remote_playlists`")
      // Without this mark, endTransaction rolls back. If any DELETE throws, every table keeps its
      // rows.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file so VACUUM can shrink it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses to VACUUM inside a transaction. When the caller already holds an outer
      // transaction, the tables are still cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migration specs are needed, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist. Any version change away from 3 depends on migrations given in the
   * configuration or on the destructive path.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this to
   * check that the converters those DAOs need were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(SubscriptionDAO::class.java, SubscriptionDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHistoryDAO::class.java,
        SearchHistoryDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(StreamDAO::class.java, StreamDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(StreamHistoryDAO::class.java,
        StreamHistoryDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(StreamStateDAO::class.java, StreamStateDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistDAO::class.java, PlaylistDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistStreamDAO::class.java,
        PlaylistStreamDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistRemoteDAO::class.java,
        PlaylistRemoteDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Each call returns the same lazily built SubscriptionDAO_Impl. The other accessors below follow
   * the same rule for their own DAOs.
   */
  public override fun subscriptionDAO(): SubscriptionDAO = _subscriptionDAO.value

  public override fun searchHistoryDAO(): SearchHistoryDAO = _searchHistoryDAO.value

  public override fun streamDAO(): StreamDAO = _streamDAO.value

  public override fun streamHistoryDAO(): StreamHistoryDAO = _streamHistoryDAO.value

  public override fun streamStateDAO(): StreamStateDAO = _streamStateDAO.value

  public override fun playlistDAO(): PlaylistDAO = _playlistDAO.value

  public override fun playlistStreamDAO(): PlaylistStreamDAO = _playlistStreamDAO.value

  public override fun playlistRemoteDAO(): PlaylistRemoteDAO = _playlistRemoteDAO.value
}
