/*
 * Abstract tooltip list item whose create method builds the null-checking
 * AutoValue_CreateOrgTooltipItem, and whose itemType returns the fixed value 1.
 */
package com.zalrilix.profiles.features.settings.profile_list.model;

import text.SearchClient;

import com.uber.model.core.generated.edge.services.u4b.Profile;

public abstract class CreateOrgTooltipItem implements ProfileSettingsAdapterItem {

    public static AutoValue_CreateOrgTooltipItem create(Profile profile, SearchClient message,
            SearchClient buttonText) {
        return new AutoValue_CreateOrgTooltipItem(profile, message, buttonText);
    }

    @Override
    public int itemType() {
        return 1;
    }

    public abstract SearchClient message();

    public abstract SearchClient buttonText();

}
