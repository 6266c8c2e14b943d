/*
 * Wraps the desktop top-bar renderer that Gson reads from desktopTopbarRenderer; it is null if the
 * key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Topbar {

	@SerializedName("desktopTopbarRenderer")
	private DesktopTopbarRenderer desktopTopbarRenderer;

	public DesktopTopbarRenderer getDesktopTopbarRenderer() {
		return desktopTopbarRenderer;
	}
}
