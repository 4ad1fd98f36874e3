/*
 * Panel state that adds a navigation token and a dismissable flag to the rank and visibility kept
 * in PanelState. Instances come from the nested builder, which requires a token and defaults
 * dismissable to false. Equality adds both fields to PanelState's rank check and leaves visibility
 * out.
 */
package app.nav.overrides;

import com.zalrilix.navigation.NavigationToken;

import io.reactivex.Observable;

import java.util.Objects;

public class NavContextState extends PanelState {
    private final NavigationToken navContext;
    private final boolean dismissable;

    protected NavContextState(int rank, Observable<Boolean> visibility, NavigationToken navContext, boolean dismissable) {
        super(rank, visibility);
        this.navContext = navContext;
        this.dismissable = dismissable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        NavContextState that = (NavContextState) o;
        // navContext is dereferenced directly, relying on the builder's non-null check.
        return dismissable == that.dismissable &&
                navContext.equals(that.navContext);
    }

    @Override
    public int hashCode() {
        // Includes the rank-based super hash, so states that are equal under equals also hash
        // alike.
        return Objects.hash(super.hashCode(), navContext, dismissable);
    }

    public static NavContextState.NavContextStateBuilder builder(int rank, Observable<Boolean> visibility) {
        return new NavContextState.NavContextStateBuilder(rank, visibility);
    }

    public NavigationToken getNavContext() {
        return navContext;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public static class NavContextStateBuilder extends PanelState.PanelStateBuilder {
        private NavigationToken navContext;
        /**
         * Defaults to false, so a builder that never calls setDismissable yields a state that
         * NavContextMerger publishes as a context removal.
         */
        private boolean dismissable = false;

        protected NavContextStateBuilder(int rank, Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public NavContextState.NavContextStateBuilder setNavContext(NavigationToken navContext) {
            this.navContext = navContext;
            return this;
        }

        public NavContextState.NavContextStateBuilder setDismissable(boolean dismissable) {
            this.dismissable = dismissable;
            return this;
        }

        public NavContextState build() {
            // A missing token fails at build time, before it can reach equals or the panel view.
            if (navContext == null) {
                throw new IllegalStateException("NavigationContext must be set.");
            }
            return new NavContextState(rank, visibility, navContext, dismissable);
        }
    }
}
