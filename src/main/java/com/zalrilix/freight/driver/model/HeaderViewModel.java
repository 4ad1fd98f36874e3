/*
 * Header-row model: one title string reported as the HEADER view type, made through builder(),
 * which requires a non-null title before build() succeeds.
 */
package com.zalrilix.freight.driver.model;

public abstract class HeaderViewModel extends ListViewModel {

    public abstract String title();

    public abstract Builder toBuilder();

    @Override
    public int itemViewType() {
        return ViewType.HEADER;
    }

    public static Builder builder() {
        return new AutoValue_HeaderViewModel.Builder();
    }

    public static abstract class Builder {

        public abstract Builder title(String title);

        public abstract HeaderViewModel build();
    }
}
