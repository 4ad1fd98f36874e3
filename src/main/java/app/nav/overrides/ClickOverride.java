/*
 * Immutable override carrying one primary click listener on top of PanelState's rank and
 * visibility. The Builder requires a non-null listener at build time. ClickOverrideMerger combines
 * pairs and sends the result to the panel's setPrimaryClickListener.
 */
package app.nav.overrides;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

public class ClickOverride extends PanelState {

    private final View.OnClickListener clickListener;

    /**
     * Package-private; outside the package, instances come from builder().
     */
    ClickOverride(@Nonnegative int rank,
                  @NonNull Observable<Boolean> visibility,
                  @NonNull View.OnClickListener clickListener) {
        super(rank, visibility);
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass() keeps subclasses unequal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        ClickOverride that = (ClickOverride) obj;
        // Uses the listener's own equals; for lambdas and method references this is object
        // identity, so two separately created no-op listeners do not match.
        return this.clickListener.equals(that.clickListener);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), clickListener);
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public static class Builder extends PanelStateBuilder {

        /**
         * Null until setClickListener is called; setting null is allowed, but build() rejects it.
         */
        @Nullable
        private View.OnClickListener clickListener;

        protected Builder(@Nonnegative int rank,
                          @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setClickListener(@Nullable View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @NonNull
        public ClickOverride build() {
            // Without this check, an instance with a null listener would throw
            // NullPointerException in equals.
            if (clickListener == null) {
                throw new IllegalStateException("A non-null click listener must be set");
            }
            return new ClickOverride(rank, visibility, clickListener);
        }

    }

}
