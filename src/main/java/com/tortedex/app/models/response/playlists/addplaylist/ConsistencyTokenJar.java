/*
 * Gson model for a token jar, holding its contents and its expiry.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ConsistencyTokenJar{

	/**
	 * The expiry arrives as a string, so callers must parse it before doing any time arithmetic.
	 */
	@SerializedName("expirationSeconds")
	private String expirationSeconds;

	@SerializedName("encryptedTokenJarContents")
	private String encryptedTokenJarContents;

	public String getEncryptedTokenJarContents(){
		return encryptedTokenJarContents;
	}

	public String getExpirationSeconds(){
		return expirationSeconds;
	}
}
