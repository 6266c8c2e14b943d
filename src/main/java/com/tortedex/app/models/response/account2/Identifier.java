/*
 * Holds the tag string Gson reads from the tag key; it is null if the key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Identifier{

	@SerializedName("tag")
	private String tag;

	public String getTag(){
		return tag;
	}
}
