/*
 * Tagged-union holder that Gson fills from whichever of five renderer keys appear in one JSON
 * array element, and keys that are not present leave their fields null. A reader finds the kind by
 * checking which getters return non-null. GuideSubscriptionsSectionRenderer, GuideSectionRenderer
 * and GuideCollapsibleEntryRenderer hold lists of ItemsItem, so from SubscriptionsResponse's items
 * the tree nests as deep as the JSON does.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

    @SerializedName("guideEntryRenderer")
    private GuideEntryRenderer guideEntryRenderer;

    @SerializedName("guideSubscriptionsSectionRenderer")
    private GuideSubscriptionsSectionRenderer guideSubscriptionsSectionRenderer;

    @SerializedName("guideCollapsibleEntryRenderer")
    private GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer;

    @SerializedName("guideCollapsibleSectionEntryRenderer")
    private GuideCollapsibleSectionEntryRenderer guideCollapsibleSectionEntryRenderer;

    @SerializedName("guideSectionRenderer")
    private GuideSectionRenderer guideSectionRenderer;

    public GuideEntryRenderer getGuideEntryRenderer() {
        return guideEntryRenderer;
    }

    public GuideSubscriptionsSectionRenderer getGuideSubscriptionsSectionRenderer() {
        return guideSubscriptionsSectionRenderer;
    }

    public GuideCollapsibleEntryRenderer getGuideCollapsibleEntryRenderer() {
        return guideCollapsibleEntryRenderer;
    }

    public GuideCollapsibleSectionEntryRenderer getGuideCollapsibleSectionEntryRenderer() {
        return guideCollapsibleSectionEntryRenderer;
    }

    public GuideSectionRenderer getGuideSectionRenderer() {
        return guideSectionRenderer;
    }
}
