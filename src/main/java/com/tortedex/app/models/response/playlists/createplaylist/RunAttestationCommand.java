/*
 * Gson model of an attestation command: an engagement type string and a list of IdsItem entries,
 * each pairing a channel id with a playlist id.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunAttestationCommand{

	@SerializedName("engagementType")
	private String engagementType;

	@SerializedName("ids")
	private List<IdsItem> ids;

	public String getEngagementType(){
		return engagementType;
	}

	public List<IdsItem> getIds(){
		return ids;
	}
}
