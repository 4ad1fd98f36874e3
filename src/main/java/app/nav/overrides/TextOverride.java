/*
 * Immutable override for up to three strings, a primary text, a secondary title and a secondary
 * text, on top of PanelState's rank and visibility. Any one of them may be null, but the Builder
 * refuses to build when all three are, so each instance carries at least one string.
 * TextOverrideMerger combines pairs field by field and copies the non-null strings into a
 * NavigationOverrides for the panel.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

public class TextOverride extends PanelState {

    /**
     * Each of the three may be null on its own, and its getter then returns null.
     */
    private final String primaryText;
    private final String secondaryTitle;
    private final String secondaryText;

    TextOverride(@Nonnegative int rank,
                 @NonNull Observable<Boolean> visibility,
                 @Nullable String primaryText,
                 @Nullable String secondaryTitle,
                 @Nullable String secondaryText) {
        super(rank, visibility);
        this.primaryText = primaryText;
        this.secondaryTitle = secondaryTitle;
        this.secondaryText = secondaryText;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        TextOverride that = (TextOverride) obj;
        // Each field is compared with Objects.equals, so matching nulls count as equal: two
        // overrides holding only primaryText "A", with equal superclass state, are equal.
        return Objects.equals(this.primaryText, that.primaryText)
                && Objects.equals(this.secondaryTitle, that.secondaryTitle)
                && Objects.equals(this.secondaryText, that.secondaryText);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, plus super.hashCode().
        return Objects.hash(super.hashCode(), primaryText, secondaryTitle, secondaryText);
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public static class Builder extends PanelStateBuilder {

        @Nullable
        private String primaryText;

        @Nullable
        private String secondaryTitle;

        @Nullable
        private String secondaryText;

        /**
         * Public, so the builder can also be created without going through builder().
         */
        public Builder(@Nonnegative int rank,
                       @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setPrimaryText(@Nullable String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryTitle(@Nullable String secondaryTitle) {
            this.secondaryTitle = secondaryTitle;
            return this;
        }

        public Builder setSecondaryText(@Nullable String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @NonNull
        public TextOverride build() {
            // Throws only when all three are null, so setting just the secondary title is enough.
            // An empty string counts as set, since only null is checked.
            if (primaryText == null && secondaryTitle == null && secondaryText == null) {
                throw new IllegalStateException("One of the overrides (primaryText, "
                        + "secondaryTitle, secondaryText) need to be Non-Null");
            }
            return new TextOverride(rank, visibility, primaryText, secondaryTitle, secondaryText);
        }

    }

}
