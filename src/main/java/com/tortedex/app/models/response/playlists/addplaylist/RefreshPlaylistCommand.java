/*
 * Gson model of a refresh command that carries only a list id string.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class RefreshPlaylistCommand{

	@SerializedName("listId")
	private String listId;

	public String getListId(){
		return listId;
	}
}
