/*
 * Maps one row of the subscriptions table; it declares no constructor, so rows are built with the
 * default one and filled field by field.
 */
package com.tortedex.app.database.subscription;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A row of {@code subscriptions}: a channel subscribed to on this device. */
@Entity(tableName = "subscriptions",
        indices = {@Index(value = {"service_id", "url"}, unique = true)})
public class SubscriptionEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public long uid;

    @ColumnInfo(name = "service_id")
    public int serviceId;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "avatar_url")
    public String avatarUrl;

    // Boxed so the column can hold NULL when no count is stored.
    @ColumnInfo(name = "subscriber_count")
    public Long subscriberCount;

    @ColumnInfo(name = "description")
    public String description;
}
