/*
 * Panel state with a single enabled flag on top of rank and visibility, built through
 * ToggleStateBuilder, where enabled defaults to false. Two states are equal only when they share
 * the runtime class, the rank and the flag.
 */
package app.nav.overrides;

import io.reactivex.Observable;

import java.util.Objects;

public class ToggleState extends PanelState {

    private final boolean enabled;

    /**
     * Package-private, so code outside the package must build through builder.
     */
    ToggleState(int rank, Observable<Boolean> visibility, boolean enabled) {
        super(rank, visibility);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ToggleState that = (ToggleState) o;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Hashes the rank-based super hash together with the flag, in step with equals.
        return Objects.hash(super.hashCode(), enabled);
    }

    public static ToggleState.ToggleStateBuilder builder(int rank, Observable<Boolean> visibility) {
        return new ToggleState.ToggleStateBuilder(rank, visibility);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class ToggleStateBuilder extends PanelState.PanelStateBuilder {

        /**
         * A builder that never calls setEnabled produces a disabled toggle.
         */
        private boolean enabled = false;

        protected ToggleStateBuilder(int rank, Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public ToggleState.ToggleStateBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ToggleState build() {
            return new ToggleState(rank, visibility, enabled);
        }
    }
}
