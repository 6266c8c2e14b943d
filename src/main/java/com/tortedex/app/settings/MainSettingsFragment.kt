/*
 * Wires the main settings screen. A theme change recreates the host activity. The notification
 * switch and lists reschedule periodic work through NotificationHelper, and the channel settings
 * entry reopens MainActivity. Every listener is attached in onCreatePreferences, and a key missing
 * from the XML is simply skipped.
 */
package com.tortedex.app.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.work.ExistingPeriodicWorkPolicy

import com.tortedex.app.R
import com.tortedex.app.activities.MainActivity
import com.tortedex.app.settings.notifications.NotificationHelper

class MainSettingsFragment: BasePreferenceFragment()
{
	private lateinit var defaultPreferences: SharedPreferences
	/**
	 * Theme value read when the preferences were created; new choices are compared against it.
	 */
	private var startThemeKey: String? = null
	private val themePreferenceChange = Preference.OnPreferenceChangeListener { _, newValue ->
		defaultPreferences.edit().putBoolean("key_theme_change", true).apply()
		defaultPreferences.edit().putString(getString(R.string.theme_key), newValue.toString()).apply()

		if(newValue != startThemeKey && activity != null) {
			activity?.recreate()
		}

		// Returning false stops the preference, and the base dialog, from saving the value,
		// because it was already written above. For example, choosing a theme other than
		// startThemeKey saves it and recreates the activity, while choosing startThemeKey only
		// saves it.
		false
	}

	private fun updateNotificationPrefs() {
		// A change listener runs before the new value is stored, so the work is enqueued after
		// the listener has returned, with the stored value.
		val context = requireContext().applicationContext
		listView.post { NotificationHelper.enqueueWork(context, ExistingPeriodicWorkPolicy.UPDATE) }
	}

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		setPreferencesFromResource(R.xml.app_settings, rootKey)
		defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
		startThemeKey = defaultPreferences.getString(getString(R.string.theme_key), getString(R.string.default_theme_value))

		findPreference<ListPreference>(getString(R.string.theme_key))?.setOnPreferenceChangeListener(themePreferenceChange)

		val postToggle = findPreference<SwitchPreference>("notification_toggle")
		val checkingFrequency = findPreference<ListPreference>("checking_frequency")
		val requiredNetwork = findPreference<ListPreference>("required_network")
		val channelSettings = findPreference<Preference>("channel_settings")

		// Returning true lets the new value be stored before the posted enqueue reads it.
		postToggle?.setOnPreferenceChangeListener { _, _ -> updateNotificationPrefs(); true }
		checkingFrequency?.setOnPreferenceChangeListener { _, _ -> updateNotificationPrefs(); true }
		requiredNetwork?.setOnPreferenceChangeListener { _, _ -> updateNotificationPrefs(); true }
		channelSettings?.setOnPreferenceClickListener {
			// MainActivity starts in a new task with the channel_settings extra. The hosting
			// activity is then finished, and returning true marks the click as handled.
			startActivity(Intent(requireContext(), MainActivity::class.java).apply {
				putExtra("channel_settings", true)
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
			})

			activity?.finish()
			true
		}
	}
}
