/*
 * A button as Gson reads it: icon, size and style strings, a disabled flag and a tracking string.
 * Its shown use is as BackButton's renderer.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{
    @SerializedName("accessibility")
    private Accessibility accessibility;

    /**
     * Mapped separately from "accessibility"; the two are independent and either may be null.
     */
    @SerializedName("accessibilityData")
    private AccessibilityData accessibilityData;

    @SerializedName("icon")
    private Icon icon;

    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @SerializedName("isDisabled")
    private boolean isDisabled;

    @SerializedName("size")
    private String size;

    @SerializedName("style")
    private String style;

    @SerializedName("trackingParams")
    private String trackingParams;

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public AccessibilityData getAccessibilityData() {
        return accessibilityData;
    }

    public Icon getIcon() {
        return icon;
    }

    public boolean isIsDisabled() {
        return isDisabled;
    }

    public String getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
