/*
 * Holds one JSON object's description lines, label and separate on and off action lists, each
 * filled by Gson from the key named in its annotation and read back through a plain getter.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToggleItemRenderer{

	/**
	 * A missing key leaves this null rather than empty, so callers check before iterating.
	 */
	@SerializedName("descriptionLines")
	private List<DescriptionLinesItem> descriptionLines;

	@SerializedName("label")
	private Label label;

	@SerializedName("toggleOffActions")
	private List<ToggleOffActionsItem> toggleOffActions;

	/**
	 * On and off entries are read into separate element classes.
	 */
	@SerializedName("toggleOnActions")
	private List<ToggleOnActionsItem> toggleOnActions;

	public List<DescriptionLinesItem> getDescriptionLines(){
		return descriptionLines;
	}

	public Label getLabel(){
		return label;
	}

	public List<ToggleOffActionsItem> getToggleOffActions(){
		return toggleOffActions;
	}

	public List<ToggleOnActionsItem> getToggleOnActions(){
		return toggleOnActions;
	}
}
