/*
 * Base for panel override layers, holding a rank and a visibility stream, plus a builder base that
 * subclass builders extend. Equality and hashing use only the rank and the exact runtime class.
 */
package app.nav.overrides;

import io.reactivex.Observable;

import java.util.Objects;

public abstract class PanelState {

    private final Observable<Boolean> visibility;
    private final int rank;

    protected PanelState(int rank, Observable<Boolean> visibility) {
        this.rank = rank;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, a ToggleState never equals a NavContextState, even when
        // their ranks match.
        if (o == null || getClass() != o.getClass()) return false;
        PanelState that = (PanelState) o;
        return rank == that.rank;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rank);
    }

    public int getRank() {
        return rank;
    }

    /**
     * Subclass builders read rank and visibility from these protected fields when they build.
     */
    protected abstract static class PanelStateBuilder {
        protected final Observable<Boolean> visibility;
        protected final int rank;

        protected PanelStateBuilder(int rank, Observable<Boolean> visibility) {
            this.rank = rank;
            this.visibility = visibility;
        }
    }
}
