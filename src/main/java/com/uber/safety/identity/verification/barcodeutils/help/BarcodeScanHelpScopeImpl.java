/*
 * Lazily builds and caches the barcode scan help screen's router, interactor, presenter and view,
 * using the context, container, listener, session and analytics supplied by the Dependencies.
 * Asking for the router builds the view first and then the interactor. The interactor's presenter
 * is that same view object, so one view instance serves both roles. Each cached object is built at
 * most once per scope, guarded by double-checked locking on this scope.
 */
package com.uber.safety.identity.verification.barcodeutils.help;

import android.content.Context;
import android.view.ViewGroup;

import sentinel.UninitializedSentinel;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.verification2.VerificationSession;

public class BarcodeScanHelpScopeImpl implements BarcodeScanHelpScope {
   /**
    * Each slot holds UninitializedSentinel.INSTANCE until it is first built. The fields are
    * volatile so that a thread reading a built object outside the lock sees it fully constructed.
    */
   private volatile Object router;
   private volatile Object interactor;
   private volatile Object presenter;
   private volatile Object view;
   private final BarcodeScanHelpScopeImpl.Dependencies dependencies;
   /**
    * Supplies createView. EmptyDependencies adds nothing, so the module's own implementation is
    * used.
    */
   private final BarcodeScanHelpScope.BarcodeScanHelpModule defaultDependencies = new BarcodeScanHelpScopeImpl.EmptyDependencies();

   public BarcodeScanHelpScopeImpl(BarcodeScanHelpScopeImpl.Dependencies deps) {
      this.router = UninitializedSentinel.INSTANCE;
      this.interactor = UninitializedSentinel.INSTANCE;
      this.presenter = UninitializedSentinel.INSTANCE;
      this.view = UninitializedSentinel.INSTANCE;
      this.dependencies = deps;
   }

   @Override
   public BarcodeScanHelpRouter router() {
      return this.getRouter();
   }

   BarcodeScanHelpRouter getRouter() {
      // The unlocked check skips the lock once the router is built, and the locked recheck stops
      // two threads from both building it. Nested getters lock this again on the same thread,
      // which Java's reentrant monitors allow.
      if (this.router == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.router == UninitializedSentinel.INSTANCE) {
               this.router = new BarcodeScanHelpRouter(this.getScope(), this.getView(), this.getInteractor());
            }
         }
      }

      return (BarcodeScanHelpRouter)this.router;
   }

   BarcodeScanHelpInteractor getInteractor() {
      if (this.interactor == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.interactor == UninitializedSentinel.INSTANCE) {
               this.interactor = new BarcodeScanHelpInteractor(
                  this.getPresenter(),
                  this.getContext(),
                  this.getListener(),
                  this.getImageLoader(),
                  this.getAnalytics()
               );
            }
         }
      }

      return (BarcodeScanHelpInteractor)this.interactor;
   }

   BarcodeScanHelpInteractor.Presenter getPresenter() {
      if (this.presenter == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.presenter == UninitializedSentinel.INSTANCE) {
               // The presenter is the cached view itself, not a new object. The cast on return
               // requires BarcodeScanHelpView to be a BarcodeScanHelpInteractor.Presenter.
               this.presenter = this.getView();
            }
         }
      }

      return (BarcodeScanHelpInteractor.Presenter)this.presenter;
   }

   BarcodeScanHelpView getView() {
      if (this.view == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.view == UninitializedSentinel.INSTANCE) {
               this.view = this.defaultDependencies.createView(this.getContainer());
            }
         }
      }

      return (BarcodeScanHelpView)this.view;
   }

   Context getContext() {
      return this.dependencies.getContext();
   }

   ViewGroup getContainer() {
      return this.dependencies.getContainer();
   }

   BarcodeScanHelpListener getListener() {
      return this.dependencies.getListener();
   }

   VerificationSession getImageLoader() {
      return this.dependencies.getImageLoader();
   }

   AnalyticsTracker getAnalytics() {
      return this.dependencies.getAnalytics();
   }

   /**
    * The router is handed this scope itself.
    */
   BarcodeScanHelpScope getScope() {
      return this;
   }

   public interface Dependencies {
      Context getContext();

      ViewGroup getContainer();

      BarcodeScanHelpListener getListener();

      VerificationSession getImageLoader();

      AnalyticsTracker getAnalytics();
   }

   /**
    * An empty subclass, so createView falls back to BarcodeScanHelpModule's implementation.
    */
   private static class EmptyDependencies extends BarcodeScanHelpScope.BarcodeScanHelpModule {
   }
}
