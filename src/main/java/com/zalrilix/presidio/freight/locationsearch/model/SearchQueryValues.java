/*
 * Value type holding a search field's initial text and hint, built through a builder or the
 * two-argument create shortcut, which passes both values straight through, nulls included.
 */
package com.zalrilix.presidio.freight.locationsearch.model;

public abstract class SearchQueryValues {

    public abstract String initialText();
    public abstract String hintText();

    public static Builder builder() {
        return new AutoValue_SearchQueryValues.Builder();
    }

    public static SearchQueryValues create(String initialText, String hintText) {
        return builder()
                .initialText(initialText)
                .hintText(hintText)
                .build();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder initialText(String initialText);
        public abstract Builder hintText(String hintText);
        public abstract SearchQueryValues build();
    }
}
