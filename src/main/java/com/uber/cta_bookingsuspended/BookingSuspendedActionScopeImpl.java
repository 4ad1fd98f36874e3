/*
 * Lazily builds and caches the router, interactor, presenter and sticky footer view for a
 * booking-suspended call-to-action. The footer view is inflated once into the parent view and
 * shared by the presenter and the router. The interactor gets the presenter, the documents view,
 * the action and analytics. Each builder uses volatile double-checked locking on this instance, so
 * each object is constructed at most once even with concurrent callers.
 */
package com.uber.cta_bookingsuspended;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.DocumentsView;

public class BookingSuspendedActionScopeImpl implements BookingSuspendedActionScope {

    /**
     * Supplies createPresenter and createActionView through the empty subclass at the end of the
     * class.
     */
    private final BookingSuspendedActionScope.ActionFactory module = new ActionFactoryImpl();
    private final BookingSuspendedActionScopeImpl.BookingSuspendedActionScopeDependencies dependencies;
    // Lazily built objects; UninitializedSentinel.INSTANCE marks one that is not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object footerView = UninitializedSentinel.INSTANCE;

    public interface BookingSuspendedActionScopeDependencies {
        ViewGroup parentView();

        BookingSuspendedAction bookingSuspendedAction();

        AnalyticsTracker analytics();

        DocumentsView documentsView();
    }

    public BookingSuspendedActionScopeImpl(BookingSuspendedActionScopeImpl.BookingSuspendedActionScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // com.uber.cta_bookingsuspended.BookingSuspendedActionScope
    public BookingSuspendedActionRouter getRouter() {
        return buildRouter();
    }

    /**
     * Building the router builds the footer view first, then the interactor and, through it, the
     * presenter. All of this runs while holding this monitor, which the nested builders reenter.
     */
    BookingSuspendedActionRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new BookingSuspendedActionRouter(asScope(), getFooterView(), buildInteractor());
                }
            }
        }
        return (BookingSuspendedActionRouter) this.router;
    }

    /**
     * Arguments are evaluated left to right: the presenter, and with it the footer view, are built
     * before the remaining inputs are read from the dependencies.
     */
    BookingSuspendedActionInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new BookingSuspendedActionInteractor(buildPresenter(), getDocumentDependency(), getBookingSuspendedAction(), getAnalytics());
                }
            }
        }
        return (BookingSuspendedActionInteractor) this.interactor;
    }

    BookingSuspendedActionPresenter buildPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = this.module.createPresenter(getFooterView());
                }
            }
        }
        return (BookingSuspendedActionPresenter) this.presenter;
    }

    /**
     * If the factory throws, the sentinel stays in place, so the next call retries the inflation.
     */
    StickyFooterActionView getFooterView() {
        if (this.footerView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.footerView == UninitializedSentinel.INSTANCE) {
                    this.footerView = this.module.createActionView(getParentView());
                }
            }
        }
        return (StickyFooterActionView) this.footerView;
    }

    /**
     * Read from the dependencies on every call; not cached.
     */
    ViewGroup getParentView() {
        return this.dependencies.parentView();
    }

    BookingSuspendedAction getBookingSuspendedAction() {
        return this.dependencies.bookingSuspendedAction();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.analytics();
    }

    DocumentsView getDocumentDependency() {
        return this.dependencies.documentsView();
    }

    BookingSuspendedActionScope asScope() {
        return this;
    }

    private static class ActionFactoryImpl extends BookingSuspendedActionScope.ActionFactory {}
}
