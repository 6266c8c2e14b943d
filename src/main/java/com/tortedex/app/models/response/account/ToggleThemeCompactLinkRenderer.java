/*
 * Groups a primary icon, a secondary icon and a service endpoint read from one JSON object; each
 * getter returns what Gson set, which is null for any absent key.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleThemeCompactLinkRenderer{

	@SerializedName("primaryIcon")
	private PrimaryIcon primaryIcon;

	@SerializedName("secondaryIcon")
	private SecondaryIcon secondaryIcon;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	public PrimaryIcon getPrimaryIcon(){
		return primaryIcon;
	}

	public SecondaryIcon getSecondaryIcon(){
		return secondaryIcon;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}
}
