/*
 * Groups a page introduction's header icon, page title, header text and body text as read by Gson.
 * Each part is null if its key is absent, and the page title holds a list of text runs.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class PageIntroductionRenderer {

	@SerializedName("headerIcon")
	private HeaderIcon headerIcon;

	@SerializedName("pageTitle")
	private PageTitle pageTitle;

	@SerializedName("headerText")
	private HeaderText headerText;

	@SerializedName("bodyText")
	private BodyText bodyText;

	public BodyText getBodyText() {
		return bodyText;
	}

	public HeaderIcon getHeaderIcon() {
		return headerIcon;
	}

	public HeaderText getHeaderText() {
		return headerText;
	}

	public PageTitle getPageTitle() {
		return pageTitle;
	}
}
