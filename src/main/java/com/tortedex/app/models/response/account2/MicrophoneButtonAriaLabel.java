/*
 * An aria label for the microphone button, made of text runs that Gson fills from the runs array.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MicrophoneButtonAriaLabel{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
