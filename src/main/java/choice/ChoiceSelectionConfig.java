/*
 * Holds a title and a subtitle fixed at construction. The Builder collects both, build() copies
 * them into a new instance, and the getters return them as set. Either is null when its setter was
 * never called or was given null.
 */
package choice;

import androidx.annotation.Nullable;

/**
 * The heading of a choice selection card: a title and a subtitle, either of which may be empty.
 */
public final class ChoiceSelectionConfig {

    @Nullable private final String title;
    @Nullable private final String subtitle;

    /**
     * The values are copied, so later calls on the same builder do not reach an instance already
     * built.
     */
    private ChoiceSelectionConfig(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public static final class Builder {
        @Nullable private String title;
        @Nullable private String subtitle;

        private Builder() {
        }

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ChoiceSelectionConfig build() {
            return new ChoiceSelectionConfig(this);
        }
    }
}
