package com.zalrilix.freight_main;

import android.view.LayoutInflater;
import android.view.View;

import app.links.ExternalLinkLauncher;
import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSink;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.account.AccountScope;
import com.uber.carriermanagement.CarrierManagementScope;
import com.uber.home.HomeScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.CurrentJobBar;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.uber.pending_offers.PendingOffersInteractor;
import com.uber.pending_offers.PendingOffersScope;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackEvent;
import com.zalrilix.freight.jobsearch.JobSearchInteractor;
import com.zalrilix.freight.jobsearch.JobSearchScope;
import com.zalrilix.freight.surveys.SurveysRouter;
import com.zalrilix.freight_myjobs.MyJobsPresenter;
import com.zalrilix.freight_myjobs.MyJobsRouter;
import com.zalrilix.freight_myjobs.MyJobsScope;
import com.zalrilix.freight_ui.current_job_bar.CurrentJobBarView;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.support.SupportEntry;

import freight.deeplink.EducationRootScope;
import freight.deeplink.EducationTypeScope;
import freight.deeplink.FreightRootScope;
import freight.deeplink.LoadPackRootScope;
import freight.deeplink.ProductSearchScope;
import freight.deeplink.SearchScope;
import freight.deeplink.SimilarProductsScope;
import freight.deeplink.WaypointScope;

import io.reactivex.Observable;

import jobdetails.JobDetails2;

import navbar.NavbarTabState;

import screen.transition.AnimationFactory;

/**
 * Routes the main screen: the bottom-bar tabs (a tab builds its router the first time it is
 * selected and stays attached, hidden, while another tab shows), the screens pushed over the tabs
 * on the main screen stack, and the children shown over them (force upgrade, store rating,
 * surveys, education, payment policy modals).
 */
public class MainRouter extends ViewRouter<MainView, MainInteractor> {

  private static final String EDUCATION_TAG = "main_education";

  private final MainPresenter presenter;
  private final MainScope scope;
  private final ScreenStack screenStack;
  private final ImmutableList<NavbarTabState> navItems;
  private final ActivityStarter activityStarter;
  private final NavigationTargetSink navigationTargets;

  /**
   * The deeplink scopes the tab and education interactors stand for. Each starts absent and gets
   * the interactor once its router is built, so a deeplink that routes first and then waits for
   * the scope gets it as soon as the tab exists.
   */
  private final BehaviorRelay<Optional<SearchScope>> searchScope =
      BehaviorRelay.createDefault(Optional.<SearchScope>absent());
  private final BehaviorRelay<Optional<WaypointScope>> waypointScope =
      BehaviorRelay.createDefault(Optional.<WaypointScope>absent());
  private final BehaviorRelay<Optional<SimilarProductsScope>> similarProductsScope =
      BehaviorRelay.createDefault(Optional.<SimilarProductsScope>absent());
  private final BehaviorRelay<Optional<ProductSearchScope>> productSearchScope =
      BehaviorRelay.createDefault(Optional.<ProductSearchScope>absent());
  private final BehaviorRelay<Optional<LoadPackRootScope>> loadPackRootScope =
      BehaviorRelay.createDefault(Optional.<LoadPackRootScope>absent());
  private final BehaviorRelay<Optional<EducationTypeScope>> educationScope =
      BehaviorRelay.createDefault(Optional.<EducationTypeScope>absent());
  private final BehaviorRelay<Optional<EducationRootScope>> educationRootScope =
      BehaviorRelay.createDefault(Optional.<EducationRootScope>absent());

  /** -1 until the first tab is selected. */
  private int selectedTab = -1;
  private Router<?> forceUpgradeRouter;
  private Router<?> storeRatingRouter;
  private ViewRouter<?, ?> paymentPolicyRouter;
  private SurveysRouter surveysRouter;
  private CurrentJobBarView currentJobBar;

  public MainRouter(MainView view, MainInteractor interactor, MainPresenter presenter, MainScope scope,
      ScreenStack screenStack, ImmutableList<NavbarTabState> navItems, ActivityStarter activityStarter,
      NavigationTargetSink navigationTargets) {
    super(view, interactor);
    this.presenter = presenter;
    this.scope = scope;
    this.screenStack = screenStack;
    this.navItems = navItems;
    this.activityStarter = activityStarter;
    this.navigationTargets = navigationTargets;
  }

  @Override
  protected void didLoad() {
    super.didLoad();
    presenter.setNavItems(navItems);
  }

  /** The interactor is the root of the main screen's deeplink workflows. */
  public FreightRootScope freightRootScope() {
    return getInteractor();
  }

  /**
   * Shows the tab at index (its position in the nav items, the id the bar reports). An index out
   * of range or the tab already shown does nothing.
   */
  void selectTab(int index) {
    if (index < 0 || index >= navItems.size() || index == selectedTab) {
      return;
    }
    if (selectedTab >= 0) {
      NavbarTabState previous = navItems.get(selectedTab);
      previous.setVisible(false);
      if (previous.getRouter() != null) {
        previous.getRouter().getView().setVisibility(View.GONE);
      }
    }
    selectedTab = index;
    NavbarTabState tab = navItems.get(index);
    if (tab.getRouter() == null) {
      TabViewRouter<?, ?> router = tab.createRouter();
      attachChild(router);
      getView().getContentView().addView(router.getView());
      router.bindStackListener();
    }
    publishScopes(tab.getRouter().getInteractor());
    tab.setVisible(true);
    tab.getRouter().getView().setVisibility(View.VISIBLE);
    presenter.selectTab(index);
  }

  TabRouterProvider getTabScope(int index) {
    return navItems.get(index).getTabRouterFactory();
  }

  void routeToHome() {
    selectTab(tabIndexOf(HomeScope.class));
  }

  void routeToJobSearch() {
    selectTab(tabIndexOf(JobSearchScope.class));
  }

  void routeToMyJobs() {
    selectTab(tabIndexOf(MyJobsScope.class));
  }

  void routeToPendingOffers() {
    selectTab(tabIndexOf(PendingOffersScope.class));
  }

  /** The search scope is the account tab's interactor. */
  void routeToSearch() {
    selectTab(tabIndexOf(AccountScope.class));
  }

  /** The product search scope is the pending tab's interactor. */
  void routeToProductSearch() {
    routeToPendingOffers();
  }

  /** The education root is the carrier tab's interactor. */
  void routeToEducationRoot() {
    selectTab(tabIndexOf(CarrierManagementScope.class));
  }

  /** The Find tab holds job search or home; without it booking loads is not offered. */
  boolean isJobSearchEnabled() {
    return tabIndexOf(JobSearchScope.class) >= 0 || tabIndexOf(HomeScope.class) >= 0;
  }

  /** Shows the first tab; the account tab goes back to its root first when asked. */
  void closeAccount(boolean resetAccount) {
    int account = tabIndexOf(AccountScope.class);
    if (resetAccount && account >= 0 && navItems.get(account).getRouter() != null) {
      navItems.get(account).getRouter().popToRoot();
    }
    selectTab(0);
  }

  /** Shows job search with the filter applied; emptySearch is handed on as the refresh flag. */
  void applySearchFilter(SearchJobFilter filter, boolean emptySearch) {
    routeToJobSearch();
    JobSearchInteractor jobSearch = jobSearchInteractor();
    if (jobSearch != null) {
      jobSearch.applyFilter(filter, emptySearch);
    }
  }

  void showSearchResults(SearchJobFilter filter) {
    applySearchFilter(filter, false);
  }

  Observable<Optional<SearchScope>> searchScope() {
    return searchScope.hide();
  }

  Observable<Optional<WaypointScope>> waypointScope() {
    return waypointScope.hide();
  }

  Observable<Optional<SimilarProductsScope>> similarProductsScope() {
    return similarProductsScope.hide();
  }

  Observable<Optional<ProductSearchScope>> productSearchScope() {
    return productSearchScope.hide();
  }

  Observable<Optional<LoadPackRootScope>> loadPackRootScope() {
    return loadPackRootScope.hide();
  }

  Observable<Optional<EducationTypeScope>> educationScope() {
    return educationScope.hide();
  }

  Observable<Optional<EducationRootScope>> educationRootScope() {
    return educationRootScope.hide();
  }

  /** Opens the support page for the entry over the tabs. */
  void pushScreen(SupportEntry entry) {
    screenStack.push(ScreenEntries.create(
        ViewRouterScreen.create(this, parent -> scope.supportWebViewScope(parent, entry).getRouter()),
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
  }

  /** Screens the tabs push over the whole main screen. */
  ScreenEntries attachScreen(ScreenEntries screen) {
    screenStack.push(screen);
    return screen;
  }

  /** Pops the screen when it is the top one. */
  void detachScreen(ScreenEntries screen) {
    if (screenStack.peek() == screen) {
      screenStack.pop(true);
    }
  }

  /**
   * Pops every screen pushed over the tabs (the support page); the tabs' own screens (job details) stay, for the
   * targets MainInteractor publishes next to reload them.
   */
  void resetToRoot() {
    screenStack.popTo(-1, false);
  }

  boolean isOnRootScreen() {
    TabViewRouter<?, ?> tab = selectedTabRouter();
    return screenStack.size() == 0 && (tab == null || tab.isRootScreen());
  }

  Observable<ScreenStackEvent> screenStackEvents() {
    return screenStack.events();
  }

  /** Opens the link with the browser; a missing browser shows an error on the main view. */
  void handleLink(String url) {
    ExternalLinkLauncher.INSTANCE.openUrl(activityStarter, getView(), url);
  }

  void routeToForceUpgrade() {
    if (forceUpgradeRouter == null) {
      forceUpgradeRouter = scope.forceUpgradeScope().getRouter();
      attachChild(forceUpgradeRouter);
    }
  }

  void routeToStoreRating() {
    if (storeRatingRouter == null) {
      storeRatingRouter = scope.appStoreRatingScope().getRouter();
      attachChild(storeRatingRouter);
    }
  }

  void showPaymentPolicyModals() {
    if (paymentPolicyRouter == null) {
      paymentPolicyRouter = scope.paymentPolicyModalScope(getView(), getInteractor()).router();
      attachChild(paymentPolicyRouter);
      getView().addView(paymentPolicyRouter.getView());
    }
  }

  void routeToSurvey(float rating, SurveyMessageData response) {
    if (surveysRouter == null) {
      surveysRouter = scope.surveysScope(getView(), rating, response).router();
      attachChild(surveysRouter);
      getView().addView(surveysRouter.getView());
    }
  }

  void closeSurvey() {
    if (surveysRouter != null) {
      detachChild(surveysRouter);
      getView().removeView(surveysRouter.getView());
      surveysRouter = null;
    }
  }

  /** Pushes the education page; its interactor is published as the education scope once built. */
  void routeToEducation(EducationType educationType) {
    screenStack.push(ScreenEntries.create(
        ViewRouterScreen.create(this, parent -> {
          ViewRouter<?, ?> router = scope.educationDetailsScope(parent, educationType,
              EducationDetailsPresentationContext.STANDALONE, getInteractor(), PageContextV2.HOME,
              screenStack, Optional.absent(), Optional.absent()).getRouter();
          publishScopes(router.getInteractor());
          return router;
        }),
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
        .tag(EDUCATION_TAG).build());
  }

  void closeEducation() {
    screenStack.popTo(EDUCATION_TAG, true, true);
    educationScope.accept(Optional.<EducationTypeScope>absent());
  }

  /** Shows the current job's bar over the tabs; a later bar only replaces the shown one's text. */
  void attachCurrentJobBar(CurrentJobBar bar) {
    if (currentJobBar == null) {
      currentJobBar = (CurrentJobBarView) LayoutInflater.from(getView().getContext())
          .inflate(R.layout.main_current_job_bar, getView(), false);
      getView().addView(currentJobBar);
    }
    currentJobBar.setTitle(bar.title());
    currentJobBar.setMessage(bar.message());
  }

  void detachCurrentJobBar() {
    if (currentJobBar != null) {
      getView().removeView(currentJobBar);
      currentJobBar = null;
    }
  }

  /** Without an attached bar nothing changes. */
  void updateJobBarVisibility(Boolean visible) {
    if (currentJobBar != null) {
      currentJobBar.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * A product was saved, booked or decided on: what shows refetches, the shown tab's list ("the page refreshes",
   * ProductSaveManager2) and any open product details (AssignTruck: "details and list are refreshed").
   */
  void handlePrimaryAction() {
    refreshTab(selectedTab);
    navigationTargets.publish(NavigationTarget.PRODUCT_DETAILS);
  }

  /** The carrier's jobs changed (a booking, an offer decided, a bid withdrawn): Booked refetches. */
  void handleSecondaryAction() {
    refreshTab(tabIndexOf(MyJobsScope.class));
  }

  /** A bid or an offer to a driver was placed: Pending refetches. */
  void handleQuaternaryAction() {
    refreshTab(tabIndexOf(PendingOffersScope.class));
  }

  /** A tab not built yet fetches its list when first shown. */
  private void refreshTab(int index) {
    Interactor<?, ?> tab = index >= 0 && navItems.get(index).getRouter() != null
        ? navItems.get(index).getRouter().getInteractor() : null;
    if (tab instanceof JobSearchInteractor) {
      ((JobSearchInteractor) tab).reloadFeed();
    } else if (tab instanceof com.uber.home.HomeInteractor) {
      ((com.uber.home.HomeInteractor) tab).reloadFeed();
    } else if (tab instanceof PendingOffersInteractor) {
      ((PendingOffersInteractor) tab).requestRefresh();
    } else if (tab instanceof MyJobsPresenter) {
      ((MyJobsPresenter) tab).onJobStatesChanged();
    }
  }

  void routeToJobDetails(UUID jobUuid) {
    routeToDetails(jobUuid, DetailsType.JOB, BookingChannel.UNKNOWN, null);
  }

  void routeToDetails(UUID uuid, DetailsType detailsType, Product product) {
    routeToDetails(uuid, detailsType, BookingChannel.UNKNOWN, product);
  }

  /** Opens the job or offer's details over the booked jobs tab. */
  void routeToDetails(UUID uuid, DetailsType detailsType, BookingChannel channel, Product product) {
    routeToMyJobs();
    int index = tabIndexOf(MyJobsScope.class);
    if (index < 0) {
      return;
    }
    JobDetails2 details = JobDetails2.create(uuid).setDetailsType(detailsType).setProduct(product).build();
    ((MyJobsRouter) navItems.get(index).getRouter()).pushJobDetails(details, PageContextV2.UNKNOWN, channel);
  }

  @Override
  public boolean handleBackPress() {
    if (screenStack.handleBackPress() || getInteractor().collapseMessageDrawer()) {
      return true;
    }
    TabViewRouter<?, ?> tab = selectedTabRouter();
    return (tab != null && tab.handleBackPress()) || super.handleBackPress();
  }

  @Override
  protected void willDetach() {
    super.willDetach();
    closeSurvey();
    for (NavbarTabState tab : navItems) {
      if (tab.getRouter() != null) {
        detachChild(tab.getRouter());
        getView().getContentView().removeView(tab.getRouter().getView());
      }
    }
  }

  private int tabIndexOf(Class<?> scopeType) {
    for (int i = 0; i < navItems.size(); i++) {
      if (scopeType.isInstance(navItems.get(i).getTabRouterFactory())) {
        return i;
      }
    }
    return -1;
  }

  private TabViewRouter<?, ?> selectedTabRouter() {
    return selectedTab >= 0 ? navItems.get(selectedTab).getRouter() : null;
  }

  private JobSearchInteractor jobSearchInteractor() {
    int index = tabIndexOf(JobSearchScope.class);
    if (index < 0 || navItems.get(index).getRouter() == null) {
      return null;
    }
    return (JobSearchInteractor) navItems.get(index).getRouter().getInteractor();
  }

  /** Hands the shown tab's interactor to every deeplink scope it stands for. */
  private void publishScopes(Interactor<?, ?> interactor) {
    if (interactor instanceof SearchScope) {
      searchScope.accept(Optional.of((SearchScope) interactor));
    }
    if (interactor instanceof WaypointScope) {
      waypointScope.accept(Optional.of((WaypointScope) interactor));
    }
    if (interactor instanceof SimilarProductsScope) {
      similarProductsScope.accept(Optional.of((SimilarProductsScope) interactor));
    }
    if (interactor instanceof ProductSearchScope) {
      productSearchScope.accept(Optional.of((ProductSearchScope) interactor));
    }
    if (interactor instanceof LoadPackRootScope) {
      loadPackRootScope.accept(Optional.of((LoadPackRootScope) interactor));
    }
    if (interactor instanceof EducationTypeScope) {
      educationScope.accept(Optional.of((EducationTypeScope) interactor));
    }
    if (interactor instanceof EducationRootScope) {
      educationRootScope.accept(Optional.of((EducationRootScope) interactor));
    }
  }
}
