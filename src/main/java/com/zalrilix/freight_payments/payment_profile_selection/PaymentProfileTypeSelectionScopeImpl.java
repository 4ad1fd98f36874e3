/*
 * Builds the payment-profile-type screen on demand and caches each object, so repeated calls
 * return the same router, presenter and view. Each provider uses double-checked locking: a
 * volatile field starts as UninitializedSentinel.INSTANCE, is tested without the lock, then tested
 * again inside synchronized(this) before the object is built. Building the router pulls in the
 * view and then the presenter, which reuses that same view as its View2. The parent ViewGroup,
 * analytics tracker and listener all come from the Dependencies given to the constructor.
 */
package com.zalrilix.freight_payments.payment_profile_selection;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.zalrilix.analytics.core.AnalyticsTracker;

public class PaymentProfileTypeSelectionScopeImpl implements PaymentProfileTypeSelectionScope {

    private final Dependencies dependencies;
    /**
     * Always the default inflater, so the view comes from the payment_type_selection layout.
     */
    private final PaymentProfileTypeSelectionScope.ViewInflater inflater = new DefaultViewInflater();
    private final static class DefaultViewInflater extends PaymentProfileTypeSelectionScope.ViewInflater {}

    /**
     * Comparing against the sentinel lets a provider tell an unbuilt field from any stored value,
     * and volatile makes a finished object visible to threads that skip the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object presenterView = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Interface to collect any dependencies required to be passed into PaymentProfileTypeSelection scope.
     */
    public interface Dependencies {
        ViewGroup getViewGroup();

        AnalyticsTracker getAnalytics();

        PaymentProfileTypeSelectionPresenter.Listener getListener();
    }

    /**
     * Constructor for PaymentProfileTypeSelection scope.
     *
     * @param dependencies supplies all dependencies needed by this scope.
     */
    public PaymentProfileTypeSelectionScopeImpl(PaymentProfileTypeSelectionScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the instance of the router for PaymentProfileTypeSelection scope.
     *
     * @return Router.
     */
    @Override
    public PaymentProfileTypeSelectionRouter getRouter() {
        return provideRouter();
    }

    PaymentProfileTypeSelectionRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The nested provide calls take the same lock again; synchronized is reentrant
                    // in Java, so this does not deadlock.
                    router = new PaymentProfileTypeSelectionRouter(provideView(), providePresenter(), getScope());
                }
            }
        }
        return (PaymentProfileTypeSelectionRouter) router;
    }

    PaymentProfileTypeSelectionPresenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new PaymentProfileTypeSelectionPresenter(
                            providePresenterView(),
                            getPresenterListener(),
                            getAnalytics());
                }
            }
        }
        return (PaymentProfileTypeSelectionPresenter) presenter;
    }

    PaymentProfileTypeSelectionPresenter.View2 providePresenterView() {
        if (presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenterView == UninitializedSentinel.INSTANCE) {
                    // Reuses the inflated view rather than inflating again, so the presenter
                    // drives the same view the router holds.
                    presenterView = provideView();
                }
            }
        }
        return (PaymentProfileTypeSelectionPresenter.View2) presenterView;
    }

    PaymentProfileTypeSelectionView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = inflater.inflateView(provideParentViewGroup());
                }
            }
        }
        return (PaymentProfileTypeSelectionView) view;
    }

    ViewGroup provideParentViewGroup() {
        return dependencies.getViewGroup();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    PaymentProfileTypeSelectionPresenter.Listener getPresenterListener() {
        return dependencies.getListener();
    }

    PaymentProfileTypeSelectionScope getScope() {
        return this;
    }

}
