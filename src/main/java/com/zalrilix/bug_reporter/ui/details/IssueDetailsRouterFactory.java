/*
 * Builds an IssueDetailsRouter from six stored holders. get and provideIssueDetailsRouter call
 * each holder's get at every call and pass the results to newIssueDetailsRouter, which casts the
 * view and listener from Object back to their types. create is a static alternative to the
 * constructor with the same arguments. Nothing is cached, so every call constructs a new router
 * from whatever the holders return at that moment.
 */
package com.zalrilix.bug_reporter.ui.details;

import com.zalrilix.bug_reporter.ui.category.IssueCategoryBuilder;
import com.zalrilix.bug_reporter.ui.view_selector.ViewSelectorBuilder;

public final class IssueDetailsRouterFactory implements bmh.d_2 {
  private final bmv.a_2<IssueDetailsView> viewProvider;

  private final bmv.a_2<IssueDetailsInteractor> interactorProvider;

  private final bmv.a_2<IssueDetailsBuilder.Listener> listenerProvider;

  private final bmv.a_2<com.uber.rib.core.screenstack.f_2> screenStackProvider;

  private final bmv.a_2<IssueCategoryBuilder> categoryBuilderProvider;

  private final bmv.a_2<ViewSelectorBuilder> viewSelectorBuilderProvider;

  @Override
  public Object get() {
    return provideIssueDetailsRouter();
  }

  public IssueDetailsRouterFactory(bmv.a_2<IssueDetailsView> viewProvider,
      bmv.a_2<IssueDetailsInteractor> interactorProvider,
      bmv.a_2<IssueDetailsBuilder.Listener> listenerProvider,
      bmv.a_2<com.uber.rib.core.screenstack.f_2> screenStackProvider,
      bmv.a_2<IssueCategoryBuilder> categoryBuilderProvider,
      bmv.a_2<ViewSelectorBuilder> viewSelectorBuilderProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.screenStackProvider = screenStackProvider;
    this.categoryBuilderProvider = categoryBuilderProvider;
    this.viewSelectorBuilderProvider = viewSelectorBuilderProvider;
  }

  public IssueDetailsRouter provideIssueDetailsRouter() {
    // The holders are read in constructor order each time, so a holder that yields a new value per
    // get gives each router its own instance.
    return newIssueDetailsRouter(
        viewProvider.get(), interactorProvider.get(), listenerProvider.get(), screenStackProvider.get(), categoryBuilderProvider.get(), viewSelectorBuilderProvider.get());
  }

  public static IssueDetailsRouterFactory create(bmv.a_2<IssueDetailsView> viewProvider,
      bmv.a_2<IssueDetailsInteractor> interactorProvider,
      bmv.a_2<IssueDetailsBuilder.Listener> listenerProvider,
      bmv.a_2<com.uber.rib.core.screenstack.f_2> screenStackProvider,
      bmv.a_2<IssueCategoryBuilder> categoryBuilderProvider,
      bmv.a_2<ViewSelectorBuilder> viewSelectorBuilderProvider) {
    return new IssueDetailsRouterFactory(viewProvider, interactorProvider, listenerProvider, screenStackProvider, categoryBuilderProvider, viewSelectorBuilderProvider);
  }

  public static IssueDetailsRouter newIssueDetailsRouter(Object view,
      IssueDetailsInteractor interactor, Object listener,
      com.uber.rib.core.screenstack.f_2 screenStack, IssueCategoryBuilder categoryBuilder,
      ViewSelectorBuilder viewSelectorBuilder) {
    // view and listener arrive as Object and are cast, so anything other than an IssueDetailsView
    // or an IssueDetailsBuilder.Listener throws ClassCastException here.
    return new IssueDetailsRouter((IssueDetailsView) view, interactor, (IssueDetailsBuilder.Listener) listener, screenStack, categoryBuilder, viewSelectorBuilder);
  }
}
