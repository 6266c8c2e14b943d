/*
 * Holds a settings block: a list of option entries, each wrapping one renderer, plus text and
 * title runs, all read by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsOptionsRenderer{

	@SerializedName("options")
	private List<OptionsItem> options;

	@SerializedName("text")
	private Text text;

	@SerializedName("title")
	private Title title;

	public List<OptionsItem> getOptions(){
		return options;
	}

	public Text getText(){
		return text;
	}

	public Title getTitle(){
		return title;
	}
}
