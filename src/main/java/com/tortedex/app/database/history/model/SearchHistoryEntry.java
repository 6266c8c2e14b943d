/*
 * Maps one search_history row: the text searched, the service it was for, and when. The table is
 * indexed on search, the column the delete and prefix queries filter on.
 */
package com.tortedex.app.database.history.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/** A row of {@code search_history}: one search made, and when. */
@Entity(tableName = "search_history", indices = {@Index(value = "search")})
public class SearchHistoryEntry {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "creation_date")
    public Date creationDate;

    @ColumnInfo(name = "service_id")
    public int serviceId;

    @ColumnInfo(name = "search")
    public String search;

    // id is left at 0 here, and the insert turns that into a generated rowid.
    public SearchHistoryEntry(final Date creationDate, final int serviceId, final String search) {
        this.creationDate = creationDate;
        this.serviceId = serviceId;
        this.search = search;
    }
}
