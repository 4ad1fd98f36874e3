/*
 * Message-row model: a single message string reported as the MESSAGE view type; builder() returns
 * a Builder that requires the message before build() succeeds.
 */
package com.zalrilix.freight.driver.model;

public abstract class MessageViewModel extends ListViewModel {

    public abstract String message();

    public abstract Builder toBuilder();

    @Override
    public int itemViewType() {
        return ViewType.MESSAGE;
    }

    public static Builder builder() {
        return new AutoValue_MessageViewModel.Builder();
    }

    public static abstract class Builder {

        public abstract Builder message(String message);

        public abstract MessageViewModel build();

    }
}
