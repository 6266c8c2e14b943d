/*
 * Gson target for one titled section that holds a list of options. The options list is null when
 * absent, not empty.
 */
package com.tortedex.app.models.response.account2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialogSectionRenderer{

	@SerializedName("options")
	private List<OptionsItem> options;

	@SerializedName("title")
	private Title title;

	public List<OptionsItem> getOptions(){
		return options;
	}

	public Title getTitle(){
		return title;
	}
}
