/*
 * Nests a ReelPlayerOverlayRenderer under reelPlayerOverlayRenderer, reached from
 * ReelWatchEndpoint's overlay field, and it is null if the key is absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Overlay{

	@SerializedName("reelPlayerOverlayRenderer")
	private ReelPlayerOverlayRenderer reelPlayerOverlayRenderer;

	public ReelPlayerOverlayRenderer getReelPlayerOverlayRenderer(){
		return reelPlayerOverlayRenderer;
	}
}
