/*
 * Builds and caches the object graph for the basic info step: a router, a view that also serves as
 * the interactor's presenter, the interactor, and helpers for analytics reporting, link launching,
 * markdown links, feature flags and an optional help plugin. External inputs are read from the
 * Dependencies object, while factory-made objects come from an empty subclass of
 * BasicValvoNoInfoScope.Module. Each cached getter builds its object on its first call and returns
 * that same instance afterwards. Calling router() pulls in everything else, because the router
 * needs the view and interactor, and the interactor needs the view, the artwork adapter, the
 * analytics reporter and feature flags.
 */
package com.uber.safety.identity.verification.docscan.info;

import android.view.ViewGroup;

import app.valvono.info.InfoAnalytics;
import app.valvono.info.InfoAnalyticsReporter;
import app.velrolin.VelroLinRouterFactory;
import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import app.permission.check.LinkLauncherImpl;
import app.permission.check.PermissionChecker;
import sentinel.UninitializedSentinel;
import com.google.common.base.Optional;
import com.uber.identity.verification.foundation.markdown.model.MarkdownLinkConfig;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.verification.docscan.info.viewmodel.BasicDocScanInfoViewModel;
import com.uber.safety.identity.verification.docscan.model.ValvoNoStepListener;
import com.uber.safety.identity.verification.docscan.model.ValvoNoStepTypeContext;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.featureflags.FeatureFlags;

public class BasicValvoNoInfoScopeImpl implements BasicValvoNoInfoScope {
   private final BasicValvoNoInfoScopeImpl.Dependencies dependencies;
   /**
    * The subclass adds no members, so every create or provide call made through this field runs
    * the Module's own method.
    */
   private final BasicValvoNoInfoScope.Module defaultDependencies = new BasicValvoNoInfoScopeImpl.EmptyDependencies();
   // Scoped instances, created lazily on first access.
   private volatile Object router = UninitializedSentinel.INSTANCE;
   /**
    * Gets filled with the very object that getRouter builds, so router(), getViewRouter and
    * getRouter all hand out a single instance.
    */
   private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
   private volatile Object interactor = UninitializedSentinel.INSTANCE;
   /**
    * Gets filled with the view itself, so the interactor's presenter and the router's view are one
    * object. The view's class must implement BasicValvoNoInfoInteractor.Presenter, or the cast in
    * getListener throws ClassCastException.
    */
   private volatile Object listener = UninitializedSentinel.INSTANCE;
   private volatile Object view = UninitializedSentinel.INSTANCE;
   private volatile Object presenter = UninitializedSentinel.INSTANCE;
   private volatile Object optionalStep = UninitializedSentinel.INSTANCE;
   private volatile Object stepHelper = UninitializedSentinel.INSTANCE;
   /**
    * Holds the same LinkLauncherImpl as stepHelper, exposed as a PermissionChecker for the router.
    */
   private volatile Object stepStream = UninitializedSentinel.INSTANCE;
   private volatile Object markdownLinkConfig = UninitializedSentinel.INSTANCE;
   private volatile Object textHelper = UninitializedSentinel.INSTANCE;
   /**
    * Holds the same InfoAnalyticsReporter as textHelper, exposed to the interactor as
    * InfoAnalytics.
    */
   private volatile Object textHelperStream = UninitializedSentinel.INSTANCE;
   private volatile Object featureFlags = UninitializedSentinel.INSTANCE;

   public BasicValvoNoInfoScopeImpl(BasicValvoNoInfoScopeImpl.Dependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public ViewRouter<?, ?> router() {
      return this.getViewRouter();
   }

   BasicValvoNoInfoRouter getRouter() {
      // Double-checked locking. The volatile read outside the lock skips locking once the field is
      // set. The second check inside the lock stops two threads that both saw the sentinel from
      // building two routers. Because the sentinel, not null, marks an unbuilt slot, a factory
      // that returns null is still cached and never called again.
      if (this.router == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.router == UninitializedSentinel.INSTANCE) {
               // Arguments are evaluated left to right, and each getter may build its own object
               // while this lock is held. The monitor is reentrant, so nested getters take the
               // same lock without deadlocking. On the first call the view is built before the
               // interactor, and the interactor then reuses that cached view as its presenter.
               this.router = new BasicValvoNoInfoRouter(
                  this.getScope(),
                  this.getView(),
                  this.getInteractor(),
                  this.getOptionalStep(),
                  this.getScreenStack(),
                  this.getStepStream()
               );
            }
         }
      }

      return (BasicValvoNoInfoRouter)this.router;
   }

   ViewRouter<?, ?> getViewRouter() {
      if (this.viewRouter == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.viewRouter == UninitializedSentinel.INSTANCE) {
               this.viewRouter = this.getRouter();
            }
         }
      }

      return (ViewRouter<?, ?>)this.viewRouter;
   }

   BasicValvoNoInfoInteractor getInteractor() {
      if (this.interactor == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.interactor == UninitializedSentinel.INSTANCE) {
               // On the first build this creates objects in this order: the view (with feature
               // flags), the optional help plugin, the analytics reporter, the artwork adapter and
               // the markdown link config. Feature flags are created once and shared by the view,
               // the adapter and the interactor.
               this.interactor = new BasicValvoNoInfoInteractor(
                  this.getListener(),
                  this.getToolbarViewModel(),
                  this.getStepListener(),
                  this.getOptionalStep(),
                  this.getAnalytics(),
                  this.getTextHelperStream(),
                  this.getPresenter(),
                  this.getFeatureFlags(),
                  this.getMarkdownLinkConfig()
               );
            }
         }
      }

      return (BasicValvoNoInfoInteractor)this.interactor;
   }

   BasicValvoNoInfoInteractor.Presenter getListener() {
      if (this.listener == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.listener == UninitializedSentinel.INSTANCE) {
               this.listener = this.getView();
            }
         }
      }

      return (BasicValvoNoInfoInteractor.Presenter)this.listener;
   }

   BasicValvoNoInfoView getView() {
      if (this.view == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.view == UninitializedSentinel.INSTANCE) {
               this.view = this.defaultDependencies.createView(this.getParentView(), this.getFeatureFlags());
            }
         }
      }

      return (BasicValvoNoInfoView)this.view;
   }

   InfoArtworkAdapter getPresenter() {
      if (this.presenter == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.presenter == UninitializedSentinel.INSTANCE) {
               // The adapter gets the same view model that the interactor receives through
               // getToolbarViewModel, plus the shared feature flags.
               this.presenter = this.defaultDependencies.createArtworkAdapter(this.getToolbarViewModel(), this.getFeatureFlags());
            }
         }
      }

      return (InfoArtworkAdapter)this.presenter;
   }

   Optional<VelroLinRouterFactory> getOptionalStep() {
      if (this.optionalStep == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.optionalStep == UninitializedSentinel.INSTANCE) {
               // Derived from the HelpContextPlugin input. The Optional is cached as returned, so
               // an absent value is not recomputed on later calls.
               this.optionalStep = this.defaultDependencies.provideHelpNodePlugin(this.getStepCallbacks());
            }
         }
      }

      return (Optional<VelroLinRouterFactory>)this.optionalStep;
   }

   LinkLauncherImpl getStepHelper() {
      if (this.stepHelper == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.stepHelper == UninitializedSentinel.INSTANCE) {
               // Built from the RIB dependency, the analytics tracker and the parameter provider.
               // The router reaches this object through getStepStream.
               this.stepHelper = new LinkLauncherImpl(this.getRibDependency(), this.getAnalytics(), this.getParameterProvider());
            }
         }
      }

      return (LinkLauncherImpl)this.stepHelper;
   }

   PermissionChecker getStepStream() {
      if (this.stepStream == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.stepStream == UninitializedSentinel.INSTANCE) {
               this.stepStream = this.getStepHelper();
            }
         }
      }

      return (PermissionChecker)this.stepStream;
   }

   MarkdownLinkConfig getMarkdownLinkConfig() {
      if (this.markdownLinkConfig == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.markdownLinkConfig == UninitializedSentinel.INSTANCE) {
               // Built from the same parent ViewGroup that the view is created in.
               this.markdownLinkConfig = this.defaultDependencies.provideMarkdownLinkConfig(this.getParentView());
            }
         }
      }

      return (MarkdownLinkConfig)this.markdownLinkConfig;
   }

   InfoAnalyticsReporter getTextHelper() {
      if (this.textHelper == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.textHelper == UninitializedSentinel.INSTANCE) {
               // Pairs the analytics tracker with the step type context. The result is shared with
               // the interactor through getTextHelperStream.
               this.textHelper = new InfoAnalyticsReporter(this.getAnalytics(), this.getStepTypeContext());
            }
         }
      }

      return (InfoAnalyticsReporter)this.textHelper;
   }

   InfoAnalytics getTextHelperStream() {
      if (this.textHelperStream == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.textHelperStream == UninitializedSentinel.INSTANCE) {
               this.textHelperStream = this.getTextHelper();
            }
         }
      }

      return (InfoAnalytics)this.textHelperStream;
   }

   FeatureFlags getFeatureFlags() {
      if (this.featureFlags == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.featureFlags == UninitializedSentinel.INSTANCE) {
               // Built from the parameter provider once per scope.
               this.featureFlags = this.defaultDependencies.provideFeatureFlags(this.getParameterProvider());
            }
         }
      }

      return (FeatureFlags)this.featureFlags;
   }

   /**
    * Pass-through getters with no caching: each call reads Dependencies again, so the values come
    * straight from the createScope arguments.
    */
   ViewGroup getParentView() {
      return this.dependencies.getParentView();
   }

   ParameterProvider getParameterProvider() {
      return this.dependencies.getParameterProvider();
   }

   com.uber.rib.core.b_2 getRibDependency() {
      return this.dependencies.getRibDependency();
   }

   ScreenStack getScreenStack() {
      return this.dependencies.getScreenStack();
   }

   BasicDocScanInfoViewModel getToolbarViewModel() {
      return this.dependencies.getViewModel();
   }

   ValvoNoStepListener getStepListener() {
      return this.dependencies.getStepListener();
   }

   ValvoNoStepTypeContext getStepTypeContext() {
      return this.dependencies.getStepTypeContext();
   }

   AnalyticsTracker getAnalytics() {
      return this.dependencies.getAnalytics();
   }

   HelpContextPlugin getStepCallbacks() {
      return this.dependencies.getStepCallbacks();
   }

   BasicValvoNoInfoScope getScope() {
      return this;
   }

   private static class EmptyDependencies extends BasicValvoNoInfoScope.Module {
   }

   /**
    * Inputs this scope cannot build itself. BasicValvoNoInfoBuilderImpl supplies them from the
    * arguments to createScope.
    */
   public interface Dependencies {
      ViewGroup getParentView();

      ParameterProvider getParameterProvider();

      com.uber.rib.core.b_2 getRibDependency();

      ScreenStack getScreenStack();

      BasicDocScanInfoViewModel getViewModel();

      ValvoNoStepListener getStepListener();

      ValvoNoStepTypeContext getStepTypeContext();

      AnalyticsTracker getAnalytics();

      HelpContextPlugin getStepCallbacks();
   }
}
