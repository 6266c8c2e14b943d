/*
 * Wraps the top bar JSON and maps only its desktop renderer object; Gson skips any unmapped keys.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Topbar{

	@SerializedName("desktopTopbarRenderer")
	private DesktopTopbarRenderer desktopTopbarRenderer;

	public DesktopTopbarRenderer getDesktopTopbarRenderer() {
		return desktopTopbarRenderer;
	}
}
