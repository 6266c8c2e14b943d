/*
 * Maps the voice search dialog's text and controls: headers, subtexts, microphone labels, two
 * example queries, an exit button and a tracking string. Each text piece has its own type, so each
 * key binds to its own class even where the JSON shapes could match. Gson fills all fields by
 * reflection. Any key absent from the JSON leaves its field null, and the getters return the
 * fields unchanged.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class VoiceSearchDialogRenderer{

	/**
	 * The connection error state is split into a header and a microphone label, and each is a
	 * separate nested object.
	 */
	@SerializedName("connectionErrorHeader")
	private ConnectionErrorHeader connectionErrorHeader;

	@SerializedName("connectionErrorMicrophoneLabel")
	private ConnectionErrorMicrophoneLabel connectionErrorMicrophoneLabel;

	@SerializedName("disabledHeader")
	private DisabledHeader disabledHeader;

	@SerializedName("disabledSubtext")
	private DisabledSubtext disabledSubtext;

	/**
	 * The two example queries are separate numbered keys rather than a list, so a third query
	 * would need a new field and getter.
	 */
	@SerializedName("exampleQuery1")
	private ExampleQuery1 exampleQuery1;

	@SerializedName("exampleQuery2")
	private ExampleQuery2 exampleQuery2;

	@SerializedName("exitButton")
	private ExitButton exitButton;

	@SerializedName("loadingHeader")
	private LoadingHeader loadingHeader;

	@SerializedName("microphoneButtonAriaLabel")
	private MicrophoneButtonAriaLabel microphoneButtonAriaLabel;

	@SerializedName("microphoneOffPromptHeader")
	private MicrophoneOffPromptHeader microphoneOffPromptHeader;

	@SerializedName("permissionsHeader")
	private PermissionsHeader permissionsHeader;

	@SerializedName("permissionsSubtext")
	private PermissionsSubtext permissionsSubtext;

	@SerializedName("placeholderHeader")
	private PlaceholderHeader placeholderHeader;

	@SerializedName("promptHeader")
	private PromptHeader promptHeader;

	@SerializedName("promptMicrophoneLabel")
	private PromptMicrophoneLabel promptMicrophoneLabel;

	/**
	 * The only plain string field; each other field in this class is a nested object.
	 */
	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Getters return the nested objects directly with no null checks, so callers must handle a
	 * section that is missing from the JSON.
	 */
	public ConnectionErrorHeader getConnectionErrorHeader() {
		return connectionErrorHeader;
	}

	public ConnectionErrorMicrophoneLabel getConnectionErrorMicrophoneLabel() {
		return connectionErrorMicrophoneLabel;
	}

	public DisabledHeader getDisabledHeader() {
		return disabledHeader;
	}

	public DisabledSubtext getDisabledSubtext() {
		return disabledSubtext;
	}

	public ExampleQuery1 getExampleQuery1() {
		return exampleQuery1;
	}

	public ExampleQuery2 getExampleQuery2() {
		return exampleQuery2;
	}

	public ExitButton getExitButton() {
		return exitButton;
	}

	public LoadingHeader getLoadingHeader() {
		return loadingHeader;
	}

	public MicrophoneButtonAriaLabel getMicrophoneButtonAriaLabel() {
		return microphoneButtonAriaLabel;
	}

	public MicrophoneOffPromptHeader getMicrophoneOffPromptHeader() {
		return microphoneOffPromptHeader;
	}

	public PermissionsHeader getPermissionsHeader() {
		return permissionsHeader;
	}

	public PermissionsSubtext getPermissionsSubtext() {
		return permissionsSubtext;
	}

	public PlaceholderHeader getPlaceholderHeader() {
		return placeholderHeader;
	}

	public PromptHeader getPromptHeader() {
		return promptHeader;
	}

	public PromptMicrophoneLabel getPromptMicrophoneLabel() {
		return promptMicrophoneLabel;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
