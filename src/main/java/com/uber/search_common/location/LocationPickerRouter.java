/*
 * Shows a location search screen on a navbar screen stack and hides it again. showSearch adds a
 * screen entry, built with an ENTER_BOTTOM transition, whose factory gets a search scope from the
 * parent scope. It keeps that entry so dismissSearch can remove it.
 */
package com.uber.search_common.location;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.y_2;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.locationsearch.model.SearchQueryValues;

import transitions.ScreenTransition;

@Deprecated
public class LocationPickerRouter extends ViewRouter<LocationPickerView, LocationPickerInteractor> {

  private final NavbarScreenStack scope;
  private final LocationPickerScope scopeParent;
  /**
   * Null until showSearch runs and null again after dismissSearch, so a repeated dismiss does
   * nothing.
   */
  private ScreenEntries searchScreen;

  LocationPickerRouter(LocationPickerView view,
      LocationPickerInteractor interactor,
      LocationPickerScope scopeParent,
      NavbarScreenStack scope) {
    super(view, interactor);
    this.scope = scope;
    this.scopeParent = scopeParent;
  }

  void showSearch(final String location) {
    searchScreen =
        ScreenEntries.a(new y_2(this) {
          @Override
          public ViewRouter a(ViewGroup container) {
            // Builds the search scope in the given container with location as the query text and
            // returns that scope's router.
            return scopeParent.createSearchScope(container,
                SearchQueryValues.create(location, null)).getRouter();
          }
        }, ScreenTransition.builder(ScreenTransition.Direction.ENTER_BOTTOM).build()).b();
    scope.addScreen(searchScreen);
  }

  void dismissSearch() {
    if (searchScreen != null) {
      scope.removeScreen(searchScreen);
      searchScreen = null;
    }
  }
}
