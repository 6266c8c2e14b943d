/*
 * Room type converters, registered on AppDatabase, that map Date and StreamType fields to storable
 * Long and String columns and back; null maps to null both ways.
 */
package com.tortedex.app.database;

import androidx.room.TypeConverter;

import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.Date;

/**
 * Column conversions of the database: dates are stored as epoch milliseconds, stream types by
 * their enum name.
 */
public final class Converters {
    private Converters() {
    }

    @TypeConverter
    public static Date dateFromTimestamp(final Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long timestampFromDate(final Date date) {
        // A Date 1500 ms after the epoch is stored as 1500.
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static StreamType streamTypeOf(final String value) {
        // valueOf throws IllegalArgumentException for a stored name that no StreamType constant
        // has.
        return value == null ? null : StreamType.valueOf(value);
    }

    @TypeConverter
    public static String stringOf(final StreamType streamType) {
        return streamType == null ? null : streamType.name();
    }
}
