/*
 * Wraps the settings sidebar renderer that Gson reads from settingsSidebarRenderer; it is null if
 * the key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Sidebar {

	@SerializedName("settingsSidebarRenderer")
	private SettingsSidebarRenderer settingsSidebarRenderer;

	public SettingsSidebarRenderer getSettingsSidebarRenderer() {
		return settingsSidebarRenderer;
	}
}
