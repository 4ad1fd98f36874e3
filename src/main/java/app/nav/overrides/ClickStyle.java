/*
 * Holds one click listener on top of the rank and visibility kept by PanelState, and is created
 * through ClickStyleBuilder, whose build copies the builder's rank, visibility and listener into
 * the package-private constructor. Equality needs the exact same runtime class, equal base state
 * and an equal listener. hashCode mixes the base hash with the listener, so equal instances hash
 * alike.
 */
package app.nav.overrides;

import android.view.View;

import io.reactivex.Observable;

import java.util.Objects;

public class ClickStyle extends PanelState {
    private final View.OnClickListener clickListener;

    ClickStyle(int rank, Observable<Boolean> visibility, View.OnClickListener clickListener) {
        super(rank, visibility);
        this.clickListener = clickListener;
    }

    public static ClickStyle.ClickStyleBuilder builder(int rank, Observable<Boolean> visibility) {
        return new ClickStyleBuilder(rank, visibility);
    }

    public static class ClickStyleBuilder extends PanelStateBuilder {
        private View.OnClickListener clickListener;

        protected ClickStyleBuilder(int rank, Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        /**
         * Optional: if this is never called, build passes a null listener, which equals and
         * hashCode both accept through Objects.
         */
        public ClickStyleBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ClickStyle build() {
            return new ClickStyle(this.rank, this.visibility, this.clickListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ClickStyle that = (ClickStyle) o;
        return Objects.equals(clickListener, that.clickListener);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), clickListener);
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
