/*
 * Immutable override for the guidance panel: a GuidancePanelState, an elevated flag and an
 * optional ViewGroup container, on top of PanelState's rank and visibility. The Builder fills in
 * EXPANDED, elevated true and no container for anything left unset, and its build() has no check
 * that can throw. GuidanceOverrideMerger combines pairs and pushes all three values to the panel.
 */
package app.nav.overrides;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilix.navigation.guidance.GuidancePanelState;

import io.reactivex.Observable;

import java.util.Objects;

import javax.annotation.Nonnegative;

/**
 * Class for controlling the {@link GuidancePanelState} of navigation, as well as placing views
 * inside guidance
 */

public class GuidanceOverride extends PanelState {

    private final GuidancePanelState panelState;
    /**
     * Primitive: every built instance has a definite elevated value, true by default.
     */
    private final boolean elevated;

    /**
     * A null container is a valid state and is passed to the panel as it is.
     */
    @Nullable
    private final ViewGroup container;

    GuidanceOverride(@Nonnegative int rank,
                     @NonNull Observable<Boolean> visibility,
                     GuidancePanelState panelState,
                     boolean elevated,
                     @Nullable ViewGroup container) {
        super(rank, visibility);
        this.panelState = panelState;
        this.elevated = elevated;
        this.container = container;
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

        GuidanceOverride that = (GuidanceOverride) obj;
        // panelState is compared with ==, so by reference; the container is compared with
        // Objects.equals, so two null containers match.
        return elevated == that.elevated && panelState == that.panelState && Objects.equals(this.container, that.container);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, plus super.hashCode().
        return Objects.hash(super.hashCode(), panelState, elevated, container);
    }

    public static Builder builder(@Nonnegative int rank, Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public GuidancePanelState getPanelState() {
        return panelState;
    }

    public boolean getElevated() {
        return elevated;
    }

    /**
     * Returns null when no container was set.
     */
    public ViewGroup getContainer() {
        return container;
    }

    public static class Builder extends PanelStateBuilder {

        /**
         * These defaults apply when the matching setter is not called; setPanelState(null) is not
         * blocked, so panelState can still end up null.
         */
        private GuidancePanelState panelState = GuidancePanelState.EXPANDED;
        private boolean elevated = true;

        @Nullable
        private ViewGroup container = null;

        protected Builder(@Nonnegative int rank, @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setPanelState(GuidancePanelState panelState) {
            this.panelState = panelState;
            return this;
        }

        public Builder setElevated(boolean elevated) {
            this.elevated = elevated;
            return this;
        }

        public Builder setContainer(@Nullable ViewGroup container) {
            this.container = container;
            return this;
        }

        @NonNull
        public GuidanceOverride build() {
            return new GuidanceOverride(rank, visibility, panelState, elevated, container);
        }

    }

}
