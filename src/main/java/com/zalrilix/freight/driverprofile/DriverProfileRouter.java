/*
 * Builds and places the child screens of the driver profile, each taken from DriverProfileScope.
 * The jobs list is added into the view's container on every attach, and job details are pushed on
 * screenStack. The search and filter menus are attached to the navbar stack as factory-built
 * entries. The saved-lanes modal is attached as a child with no view placement here. Each detach
 * method checks its field for null and then clears it, so a repeated detach does nothing.
 */
package com.zalrilix.freight.driverprofile;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.zalrilix.freight.joblist.JobsListRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;

import app.experiment2.CachedExperiments;

import app.feed.card.FeedCardMapper;

import io.reactivex.Observable;

import jobdetails.JobDetails2;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import screen.transition.AnimationFactory;

public class DriverProfileRouter extends ViewRouter<DriverProfileView, DriverProfilePresenter> {
  private final DriverProfileScope scope;
  private final ScreenStack screenStack;
  private final NavbarScreenStack navBar;
  private final DriverProfileFeedLoader feedLoader;
  private final CachedExperiments parentListener;
  /**
   * Each of these four fields is set by its attach method and is null when that child is not
   * shown.
   */
  private JobsListRouter jobsListRouter;
  private SavedLanesModalRouter savedLanesModalRouter;
  private ScreenEntries filterMenuScreen;
  private ScreenEntries searchMenuScreen;

  public DriverProfileRouter(
      CachedExperiments parentListener,
      DriverProfilePresenter presenter,
      DriverProfileFeedLoader feedLoader,
      DriverProfileScope scope,
      DriverProfileView view,
      ScreenStack screenStack,
      NavbarScreenStack navBar) {
    super(view, presenter);
    this.parentListener = parentListener;
    this.feedLoader = feedLoader;
    this.scope = scope;
    this.screenStack = screenStack;
    this.navBar = navBar;
  }

  @Override
  protected void willAttach() {
    super.willAttach();
    // The jobs list is attached on every attach, after the superclass has run its own step.
    attachJobsList();
  }

  private void attachJobsList() {
    // Passes 0 for rootHeaders, the interactor as the list listener, a single-value stream from
    // org.threeten.bp.LocalDate.now(), and this router's feedLoader.
    jobsListRouter =
        scope
            .buildJobsList(
                getView().getContainer(), 0, getInteractor(), Observable.just(org.threeten.bp.LocalDate.now()), feedLoader, PageContextV2.DRIVER_PROFILE, new FeedCardMapper())
            .router();
    // The router is attached as a child before its view is added to the container, and
    // detachJobsList undoes both.
    attachChild(jobsListRouter);
    getView().getContainer().addView(jobsListRouter.getView());
  }

  void detachJobsList() {
    if (jobsListRouter != null) {
      detachChild(jobsListRouter);
      getView().getContainer().removeView(jobsListRouter.getView());
      jobsListRouter = null;
    }
  }

  /**
   * screenStack.pop() runs before the jobs list is detached.
   */
  void popJobsList() {
    screenStack.pop();
    detachJobsList();
  }

  void openSearchMenu() {
    // Always starts the search menu without a filter.
    attachSearchMenu(PageContextV2.DRIVER_PROFILE, null);
  }

    void attachSavedLanesModal(SaveLaneMode mode, SearchJobFilter filter, String filterDescription, SearchFilterMetadata searchFilterMetadata) {
    // The modal gets no saved search card and the isUnknown flag set to true. It is only attached
    // as a child, so no view is added to this router's container.
    savedLanesModalRouter =
        scope
            .buildSavedLanesModal(mode, Optional.absent(), filter, filterDescription, true, searchFilterMetadata, PageContextV2.DRIVER_PROFILE)
            .router();
    attachChild(savedLanesModalRouter);
  }

  void detachSavedLanesModal() {
    if (savedLanesModalRouter != null) {
      detachChild(savedLanesModalRouter);
      savedLanesModalRouter = null;
    }
  }

  void attachJobDetails(JobDetails2 jobDetails, PageContextV2 pageContext, BookingChannel channel) {
    // The job details router is built inside buildRouter(ViewGroup), using the parent view it is given, and
    // enters from the bottom.
    ScreenEntries.ScreenStackTransaction transaction =
        ScreenEntries.create(
            new ViewRouterScreen(this) {
              @Override
              public ViewRouter buildRouter(ViewGroup parentView) {
                return scope
                    .buildJobDetails(parentView, jobDetails, pageContext, channel)
                    .getJobDetailsRouter();
              }
            },
            AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build());

    // The pushed entry is not kept in a field; popJobsList removes the top entry of screenStack
    // with pop.
    screenStack.push(transaction.build());
  }

  void attachSearchMenu(PageContextV2 pageContext, SearchJobFilter filter) {
    // The factory builds the search menu router only when the navbar creates the screen.
    // pageContext and filter are captured at this moment.
    searchMenuScreen =
        ScreenStacks.provideFactory()
            .routerFactory(
                (parentView) -> buildSearchMenu(pageContext, filter, parentView))
            .parent(DriverProfileRouter.this)
            .transition(Transitions.enterBottom())
            .build();

    navBar.attach(searchMenuScreen);
  }

  private ViewRouter buildSearchMenu(
      PageContextV2 pageContext, SearchJobFilter filter, ViewGroup parentView) {
    // A null filter becomes Optional.absent, and the sort argument is always absent.
    return scope
        .buildSearchMenu(parentView, pageContext, getInteractor(), Optional.fromNullable(filter), Optional.absent())
        .router();
  }

  void detachSearchMenu() {
    if (searchMenuScreen != null) {
      navBar.detach(searchMenuScreen);
      searchMenuScreen = null;
    }
  }

  void attachFilterMenu(
      PageContextV2 pageContext, FilterMenu.FilterMenuData source, SearchJobFilter filter) {
    // Same lazy pattern as the search menu: the filter, context and source are captured for when
    // the navbar builds the screen.
    filterMenuScreen =
        ScreenStacks.provideFactory()
            .routerFactory(
                (parentView) -> buildFilterMenu(filter, pageContext, source, parentView))
            .parent(DriverProfileRouter.this)
            .transition(Transitions.enterBottom())
            .build();
    navBar.attach(filterMenuScreen);
  }

  private ViewRouter buildFilterMenu(
      SearchJobFilter filter,
      PageContextV2 pageContext,
      FilterMenu.FilterMenuData source,
      ViewGroup parentView) {
    // The sort type is fixed at UNKNOWN. Guava's Optional.of throws on null, so source must not be
    // null.
    return scope
        .buildFilterMenu(
            parentView,
            filter,
            BookingLoadFeedSortType.UNKNOWN,
            pageContext,
            Optional.of(source),
            getInteractor())
        .router();
  }

  void detachFilterMenu() {
    if (filterMenuScreen != null) {
      navBar.detach(filterMenuScreen);
      filterMenuScreen = null;
    }
  }
}
