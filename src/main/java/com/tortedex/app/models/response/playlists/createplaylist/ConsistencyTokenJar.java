/*
 * Gson model of a token jar with its contents and expiry. Both are stored as strings, so
 * expirationSeconds must be parsed before any numeric use, and either is null when absent.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ConsistencyTokenJar{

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
