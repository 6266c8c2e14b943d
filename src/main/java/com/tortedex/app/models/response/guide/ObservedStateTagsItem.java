/*
 * One entry of GuideResponse's observedStateTags list; stateTag is a primitive int, so a missing
 * key yields zero.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ObservedStateTagsItem{

	@SerializedName("instruction")
	private String instruction;

	@SerializedName("stateTag")
	private int stateTag;

	public String getInstruction(){
		return instruction;
	}

	public int getStateTag(){
		return stateTag;
	}
}
