package com.tortedex.app.database.subscription;

import androidx.room.Dao;

/** Access to {@code subscriptions}. No screen queries the table. */
@Dao
public interface SubscriptionDAO {
}
