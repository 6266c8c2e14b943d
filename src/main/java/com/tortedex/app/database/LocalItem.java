package com.tortedex.app.database;

/**
 * An item read from the local database and shown in a local list, such as a
 * {@link com.tortedex.app.database.stream.StreamStatisticsEntry}.
 */
public interface LocalItem {
}
