/*
 * Groups five nested objects that Gson fills from one JSON object: a create link, a service
 * endpoint, a name input, a privacy input and a create action. Readers go from here into NameInput
 * and PrivacyInput for the form fields, and into ServiceEndpoint for the request data. Any absent
 * key leaves its getter returning null.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class AddToPlaylistCreateRenderer{

	@SerializedName("openCreateLink")
	private OpenCreateLink openCreateLink;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("nameInput")
	private NameInput nameInput;

	@SerializedName("privacyInput")
	private PrivacyInput privacyInput;

	@SerializedName("createAction")
	private CreateAction createAction;

	public OpenCreateLink getOpenCreateLink(){
		return openCreateLink;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public NameInput getNameInput(){
		return nameInput;
	}

	public PrivacyInput getPrivacyInput(){
		return privacyInput;
	}

	public CreateAction getCreateAction(){
		return createAction;
	}
}
