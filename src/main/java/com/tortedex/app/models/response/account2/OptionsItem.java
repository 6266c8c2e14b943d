/*
 * One entry of an options array. Gson sets whichever renderer key the JSON object holds, channel
 * options or a hotkey dialog section option, and leaves the other null, so callers test both
 * getters.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OptionsItem {

	@SerializedName("channelOptionsRenderer")
	private ChannelOptionsRenderer channelOptionsRenderer;

	@SerializedName("hotkeyDialogSectionOptionRenderer")
	private HotkeyDialogSectionOptionRenderer hotkeyDialogSectionOptionRenderer;

	public ChannelOptionsRenderer getChannelOptionsRenderer() {
		return channelOptionsRenderer;
	}

	public HotkeyDialogSectionOptionRenderer getHotkeyDialogSectionOptionRenderer() {
		return hotkeyDialogSectionOptionRenderer;
	}
}
