/*
 * Merges NavContextState layers field by field, preferring the first non-null value. On publish it
 * registers the merged navigation token with the panel when the state is dismissable, and
 * otherwise removes it.
 */
package app.nav.overrides;

import com.zalrilix.navigation.NavigationToken;

import io.reactivex.Observable;

class NavContextMerger extends PropertyMerger<NavContextState> {

  @Override
  protected NavContextState combine(NavContextState first, NavContextState second) {
    NavContextState.NavContextStateBuilder builder = NavContextState.builder(second.getRank(), Observable.just(true));

    // Builder-made states always carry a token, so for them the first layer's token is the one
    // taken.
    NavigationToken navContext = firstNonNull(first.getNavContext(), second.getNavContext());
    if (navContext != null) {
      builder.setNavContext(navContext);
    }

    // isDismissable returns a primitive that autoboxes to a non-null Boolean, so the first layer's
    // flag always wins.
    Boolean dismissable = firstNonNull(first.isDismissable(), second.isDismissable());
    if (dismissable != null) {
      builder.setDismissable(dismissable);
    }

    return builder.build();
  }

  @Override
  protected void onPublish(NavContextState state) {
    // Skipped while no view is attached.
    PanelView panelView = getListener();
    if (panelView == null) {
      return;
    }
    if (state.isDismissable()) {
      panelView.addNavigationContext(state.getNavContext());
    } else {
      panelView.removeNavigationContext(state.getNavContext());
    }
  }
}
