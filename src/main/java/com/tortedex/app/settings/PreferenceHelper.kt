/*
 * Keeps two values in the default shared preferences, apart from the settings screens: the set of
 * channel ids whose new-video notifications are off, and the id of the newest video seen in the
 * subscriptions feed. Every change writes a new value with apply.
 */
package com.tortedex.app.settings

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.tortedex.app.App

/**
 * Preferences kept apart from the settings screens: the channels whose new-video notifications
 * the user turned off, and the newest video seen in the subscriptions feed.
 */
object PreferenceHelper
{
	private const val IGNORE_NOTIFICATION_CHANNELS = "ignore_notification_channels"
	private const val LAST_SEEN_VIDEO_ID = "last_seen_video_id"

	// Looked up on every access through the app context, so this object holds no cached preference
	// state.
	private val preferences: SharedPreferences
		get() = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())

	private fun ignoredChannels(): Set<String> =
		preferences.getStringSet(IGNORE_NOTIFICATION_CHANNELS, null) ?: emptySet()

	// A null id is never treated as ignored.
	fun isChannelNotificationIgnorable(channelId: String?): Boolean =
		channelId != null && ignoredChannels().contains(channelId)

	fun addIgnoreNotificationChannel(channelId: String?)
	{
		if (channelId == null) return
		// The stored set must not be changed in place, so a copy is written back.
		preferences.edit().putStringSet(IGNORE_NOTIFICATION_CHANNELS, ignoredChannels() + channelId).apply()
	}

	fun removeIgnoreNotificationChannel(channelId: String?)
	{
		if (channelId == null) return
		// Removing an id that is not in the set writes the same set back.
		preferences.edit().putStringSet(IGNORE_NOTIFICATION_CHANNELS, ignoredChannels() - channelId).apply()
	}

	fun setLastSeenVideoId(videoId: String?)
	{
		// Passing null removes the stored id, so the next check starts without one.
		preferences.edit().putString(LAST_SEEN_VIDEO_ID, videoId).apply()
	}

	fun getLastSeenVideoId(): String? = preferences.getString(LAST_SEEN_VIDEO_ID, null)
}
