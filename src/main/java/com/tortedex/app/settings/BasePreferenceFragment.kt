/*
 * Shows every ListPreference on subclass screens as a Material single-choice dialog, and leaves
 * other preference types to the default dialog.
 */
package com.tortedex.app.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BasePreferenceFragment: PreferenceFragmentCompat()
{
	private var isDialogVisible = false

	override fun onDisplayPreferenceDialog(preference: Preference)
	{
		isDialogVisible = true

		when(preference)
		{
			is ListPreference -> {
				// indexOf returns -1 when the stored value is not in entryValues, so the list
				// opens with nothing checked.
				val index = preference.entryValues.indexOf(preference.value)

				MaterialAlertDialogBuilder(requireContext())
						.setTitle(preference.title)
						.setSingleChoiceItems(preference.entries, index) { di, i ->
							val value = preference.entryValues[i].toString()

							// The value is stored only when the change listener accepts it. The
							// dialog closes after one tap either way.
							if(preference.callChangeListener(value)) {
								preference.value = value
							}

							di.dismiss()
						}
						.setNegativeButton(null, null)
						.setOnDismissListener { isDialogVisible = false }
						.create()
						.show()
			}
			else -> super.onDisplayPreferenceDialog(preference)
		}
	}
}
