/*
 * Implements the empty SubscriptionDAO: it keeps the database it is given but runs no query, and
 * it reports that it needs no type converters.
 */
package com.tortedex.app.database.subscription;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDAO_Impl implements SubscriptionDAO {
  private final RoomDatabase __db;

  public SubscriptionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
