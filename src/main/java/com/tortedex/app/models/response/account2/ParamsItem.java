/*
 * Gson target for one key and value pair of strings. Either one is null when absent from the JSON.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ParamsItem{

	@SerializedName("key")
	private String key;

	@SerializedName("value")
	private String value;

	public String getKey(){
		return key;
	}

	public String getValue(){
		return value;
	}
}
