package com.tortedex.app.database.playlist.dao;

import androidx.room.Dao;

/** Access to {@code remote_playlists}. No screen queries the table. */
@Dao
public interface PlaylistRemoteDAO {
}
