/*
 * Override holding two optional Boolean flags, expanded and collapsed, plus PanelState's rank and
 * visibility. Either flag may be null, meaning there is no value for it, and build() performs no
 * check. DualFlagOverrideMerger combines pairs and applies only the non-null flags to the panel.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

public class DualFlagOverride extends PanelState {

    /**
     * Not final, but nothing in this class writes it after construction.
     */
    @Nullable
    private Boolean expanded;

    @Nullable
    private Boolean collapsed;

    DualFlagOverride(@Nonnegative int rank,
                     @NonNull Observable<Boolean> visibility,
                     @Nullable Boolean expanded,
                     @Nullable Boolean collapsed) {
        super(rank, visibility);
        this.expanded = expanded;
        this.collapsed = collapsed;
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

        DualFlagOverride that = (DualFlagOverride) obj;
        // Objects.equals treats two nulls as equal, so two overrides with no flags set and equal
        // superclass state are equal.
        return Objects.equals(this.collapsed, that.collapsed)
                && Objects.equals(this.expanded, that.expanded);
    }

    @Override
    public int hashCode() {
        // The field order differs from the constructor's but matches equals; order changes only
        // the hash value, not its consistency with equals.
        return Objects.hash(super.hashCode(), collapsed, expanded);
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    @Nullable
    public Boolean getCollapsed() {
        return collapsed;
    }

    public static class Builder extends PanelStateBuilder {

        @Nullable
        private Boolean expanded;

        @Nullable
        private Boolean collapsed;

        /**
         * Public, so code outside the package may create this builder directly instead of through
         * builder().
         */
        public Builder(@Nonnegative int rank, @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setExpanded(@Nullable Boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        public Builder setCollapsed(@Nullable Boolean collapsed) {
            this.collapsed = collapsed;
            return this;
        }

        /**
         * No validation: a builder with neither flag set yields an override with both flags null.
         */
        @NonNull
        public DualFlagOverride build() {
            return new DualFlagOverride(rank, visibility, expanded, collapsed);
        }

    }

}
