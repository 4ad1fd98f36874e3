/*
 * Carries a single boolean flag on top of PanelState's rank and visibility, and is built through
 * FlagStyleBuilder. Equality needs the same runtime class, equal base state and the same flag, and
 * hashCode combines the base hash with the flag.
 */
package app.nav.overrides;

import io.reactivex.Observable;

import java.util.Objects;

public class FlagStyle extends PanelState {
    private final boolean flag;

    FlagStyle(int rank,
              Observable<Boolean> visibility,
              boolean flag) {
        super(rank, visibility);
        this.flag = flag;
    }

    public static class FlagStyleBuilder extends PanelStateBuilder {
        /**
         * Java's default for boolean applies, so a builder whose setFlag is never called builds a
         * FlagStyle with flag false.
         */
        private boolean flag;

        protected FlagStyleBuilder(int rank,
                                   Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public FlagStyle.FlagStyleBuilder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public FlagStyle build() {
            return new FlagStyle(rank,
                    visibility,
                    flag);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FlagStyle flagStyle = (FlagStyle) o;
        return flag == flagStyle.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), flag);
    }

    public boolean getFlag() {
        return flag;
    }

    /**
     * Entry point for callers outside this package, because the FlagStyle constructor is
     * package-private.
     */
    public static FlagStyle.FlagStyleBuilder builder(int rank,
                                                     Observable<Boolean> visibility) {
        return new FlagStyle.FlagStyleBuilder(rank, visibility);
    }
}
