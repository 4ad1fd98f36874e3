/*
 * Immutable override that pairs a secondary click listener with a visible flag, on top of
 * PanelState's rank and visibility stream. Both fields are required: the Builder holds them as
 * nullable values and build() throws until both are set. ClickVisibilityOverrideMerger combines
 * pairs and drives the panel's secondary click listener and visibility.
 */
package app.nav.overrides;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

public class ClickVisibilityOverride extends PanelState {

    private final View.OnClickListener clickListener;
    /**
     * Primitive, so it is never null once built; the builder's nullable Boolean is what records
     * whether it was set.
     */
    private final boolean visible;

    ClickVisibilityOverride(@Nonnegative int rank,
                            @NonNull Observable<Boolean> visibility,
                            @NonNull View.OnClickListener clickListener,
                            boolean visible) {
        super(rank, visibility);
        this.clickListener = clickListener;
        this.visible = visible;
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

        ClickVisibilityOverride that = (ClickVisibilityOverride) obj;
        // Compares the boolean first, then the listener by its own equals, which for lambdas is
        // identity.
        return visible == that.visible
                && this.clickListener.equals(that.clickListener);
    }

    @Override
    public int hashCode() {
        // Hashes the same listener and flag that equals compares, plus super.hashCode().
        return Objects.hash(super.hashCode(), clickListener, visible);
    }

    public static Builder builder(@Nonnegative int rank,
                                  @NonNull Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean getVisible() {
        return visible;
    }

    public static class Builder extends PanelStateBuilder {

        @Nullable
        private View.OnClickListener clickListener;

        /**
         * Boxed so that "not yet set" (null) can be told apart from false; setVisible autoboxes
         * its primitive argument.
         */
        @Nullable
        private Boolean visible;

        protected Builder(@Nonnegative int rank,
                          @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setClickListener(@Nullable View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull
        public ClickVisibilityOverride build() {
            // Either missing value fails the build: a builder given only setVisible(false) throws
            // IllegalStateException.
            if (clickListener == null || visible == null) {
                throw new IllegalStateException("A non-null click listener and visibility must be set");
            }
            return new ClickVisibilityOverride(rank, visibility, clickListener, visible);
        }

    }

}
