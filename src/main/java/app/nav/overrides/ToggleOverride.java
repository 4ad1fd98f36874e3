/*
 * Override holding a single optional dark flag on top of PanelState's rank and visibility. A null
 * dark means there is no value. ShowOverrideMerger combines pairs and applies dark to the panel
 * only when it is non-null.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

public class ToggleOverride extends PanelState {

    /**
     * Not final, though nothing in this class writes it after construction.
     */
    @Nullable
    private Boolean dark;

    /**
     * Protected, so subclasses and classes in this package can construct it directly; other
     * callers use builder().
     */
    protected ToggleOverride(@Nonnegative int rank,
                           @NonNull Observable<Boolean> visibility,
                           @Nullable Boolean dark) {
        super(rank, visibility);
        this.dark = dark;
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

        ToggleOverride that = (ToggleOverride) obj;
        // Objects.equals lets two null flags match.
        return Objects.equals(this.dark, that.dark);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), dark);
    }

    @Nullable
    public Boolean getDark() {
        return dark;
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public static class Builder extends PanelStateBuilder {

        @Nullable
        private Boolean dark;

        protected Builder(@Nonnegative int rank,
                          @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setDark(@Nullable Boolean dark) {
            this.dark = dark;
            return this;
        }

        /**
         * No validation: a builder with no setDark call yields dark null.
         */
        @NonNull
        public ToggleOverride build() {
            return new ToggleOverride(rank, visibility, dark);
        }

    }

}
