package com.tortedex.app.database.playlist.dao;

import androidx.room.Dao;

/** Access to {@code playlist_stream_join}. No screen queries the table. */
@Dao
public interface PlaylistStreamDAO {
}
