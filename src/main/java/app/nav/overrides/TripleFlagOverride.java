/*
 * Override with three optional Boolean flags, compact, muted and highlighted, plus PanelState's
 * rank and visibility. Values come through the Builder, where muted and highlighted default to
 * true and compact defaults to null. TripleFlagOverrideMerger combines pairs, merging muted and
 * highlighted only when their navigation parameters allow it, and applies the non-null flags to
 * the panel.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

/**
 * Class similar to {@link DualFlagOverride}, just with a third optional flag
 */
public class TripleFlagOverride extends PanelState {

    /**
     * Null when the builder's setFlag was never called or was given null.
     */
    @Nullable
    private Boolean compact;

    @Nullable
    private Boolean muted;

    @Nullable
    private Boolean highlighted;

    protected TripleFlagOverride(@Nonnegative int rank,
                                @NonNull Observable<Boolean> visibility,
                                @Nullable Boolean compact,
                                @Nullable Boolean muted,
                                @Nullable Boolean highlighted) {
        super(rank, visibility);
        this.compact = compact;
        this.muted = muted;
        this.highlighted = highlighted;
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

        TripleFlagOverride that = (TripleFlagOverride) obj;
        // Each flag is compared with Objects.equals, so matching nulls count as equal.
        return Objects.equals(this.compact, that.compact) && Objects.equals(this.muted, that.muted) && Objects.equals(this.highlighted, that.highlighted);
    }

    @Override
    public int hashCode() {
        // Hashes the same three flags that equals compares, plus super.hashCode().
        return Objects.hash(super.hashCode(), compact, muted, highlighted);
    }

    @Nullable
    public Boolean getCompact() {
        return compact;
    }

    @Nullable
    public Boolean getMuted() {
        return muted;
    }

    @Nullable
    public Boolean getHighlighted() {
        return highlighted;
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    /**
     * The builder's flag becomes compact. muted and highlighted start as true until set.
     */
    public static class Builder extends PanelStateBuilder {

        @Nullable
        private Boolean flag;

        /**
         * Defaults to true; it becomes null only through an explicit setMuted(null), and the same
         * holds for highlighted.
         */
        @Nullable
        private Boolean muted = true;

        @Nullable
        private Boolean highlighted = true;

        protected Builder(@Nonnegative int rank,
                          @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setFlag(@Nullable Boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder setMuted(@Nullable Boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setHighlighted(@Nullable Boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        @NonNull
        public TripleFlagOverride build() {
            // For example, builder(250, v).setFlag(false).build() gives compact false, muted true
            // and highlighted true.
            return new TripleFlagOverride(rank,
                    visibility,
                    flag,
                    muted,
                    highlighted);
        }

    }

}
