/*
 * Builds and caches the object graph for the native camera step: a router, a view that also serves
 * as the interactor's presenter, and the interactor together with its permission dialog,
 * activity-result stream and image source. The context, parent view, activity, callbacks and
 * RxPermission come from Dependencies. Everything else is made once through an empty subclass of
 * NativeCameraScope.Factory. Calling router() triggers the whole chain.
 */
package com.uber.safety.identity.verification.docscan.native_camera;

import android.content.Context;
import android.view.ViewGroup;

import app.sheet.content.BaseModalView;
import permission.RxPermission;
import dispatching.Dispatcher;
import sentinel.UninitializedSentinel;
import activityevents.ActivityEvent;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.RibActivity;
import io.reactivex.Observable;

public class NativeCameraScopeImpl implements NativeCameraScope {
   private final NativeCameraScopeImpl.Dependencies dependencies;
   private final NativeCameraScope.Factory defaultDependencies = new NativeCameraScopeImpl.EmptyDependencies();
   // Scoped instances, created lazily on first access.
   private volatile Object router = UninitializedSentinel.INSTANCE;
   /**
    * Gets filled with the router from getRouter, so both getters return the same object.
    */
   private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
   private volatile Object interactor = UninitializedSentinel.INSTANCE;
   /**
    * Gets filled with the view itself, so the interactor's presenter is the same NativeCameraView
    * the router receives. That class must implement NativeCameraPresenter, or the cast in
    * getListener throws ClassCastException.
    */
   private volatile Object listener = UninitializedSentinel.INSTANCE;
   private volatile Object view = UninitializedSentinel.INSTANCE;
   private volatile Object presenterHelper = UninitializedSentinel.INSTANCE;
   private volatile Object resultStream = UninitializedSentinel.INSTANCE;
   private volatile Object lazyHelper = UninitializedSentinel.INSTANCE;
   private volatile Object imageDecoder = UninitializedSentinel.INSTANCE;

   public NativeCameraScopeImpl(NativeCameraScopeImpl.Dependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public ViewRouter<?, ?> router() {
      return this.getViewRouter();
   }

   NativeCameraRouter getRouter() {
      // Follows the same pattern as every cached getter here. It reads the volatile field without
      // the lock, checks again under the lock, and treats the sentinel as unbuilt, so a null
      // returned by a factory is still cached.
      if (this.router == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.router == UninitializedSentinel.INSTANCE) {
               // Evaluated left to right, so on the first call the view is built before the
               // interactor, and the interactor then reuses that cached view as its presenter.
               this.router = new NativeCameraRouter(
                  this.getScope(), this.getView(), this.getInteractor(), this.getRibDependency()
               );
            }
         }
      }

      return (NativeCameraRouter)this.router;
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

   NativeCameraInteractor getInteractor() {
      if (this.interactor == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.interactor == UninitializedSentinel.INSTANCE) {
               // On the first build, objects are created in this order: the view, the permission
               // dialog, the IO dispatcher, the image source, and finally the activity-result
               // stream.
               this.interactor = new NativeCameraInteractor(
                  this.getListener(),
                  this.getContext(),
                  this.getCameraConfig(),
                  this.getListenerParent(),
                  this.getPresenterHelper(),
                  this.getImageDecoder(),
                  this.getResultStream()
               );
            }
         }
      }

      return (NativeCameraInteractor)this.interactor;
   }

   NativeCameraInteractor.NativeCameraPresenter getListener() {
      if (this.listener == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.listener == UninitializedSentinel.INSTANCE) {
               this.listener = this.getView();
            }
         }
      }

      return (NativeCameraInteractor.NativeCameraPresenter)this.listener;
   }

   NativeCameraView getView() {
      if (this.view == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.view == UninitializedSentinel.INSTANCE) {
               this.view = this.defaultDependencies.inflateView(this.getParentView());
            }
         }
      }

      return (NativeCameraView)this.view;
   }

   BaseModalView getPresenterHelper() {
      if (this.presenterHelper == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.presenterHelper == UninitializedSentinel.INSTANCE) {
               // The permission dialog depends only on the context, not on the view.
               this.presenterHelper = this.defaultDependencies.buildPermissionDialog(this.getContext());
            }
         }
      }

      return (BaseModalView)this.presenterHelper;
   }

   Observable<ActivityEvent.Result> getResultStream() {
      if (this.resultStream == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.resultStream == UninitializedSentinel.INSTANCE) {
               // Built from the RibActivity input. Every reader in this scope shares the same
               // cached Observable object.
               this.resultStream = this.defaultDependencies.observeActivityEvents(this.getScreenStack());
            }
         }
      }

      return (Observable<ActivityEvent.Result>)this.resultStream;
   }

   Dispatcher getLazyHelper() {
      if (this.lazyHelper == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.lazyHelper == UninitializedSentinel.INSTANCE) {
               // In this scope, only getImageDecoder uses this dispatcher.
               this.lazyHelper = this.defaultDependencies.provideIoDispatcher();
            }
         }
      }

      return (Dispatcher)this.lazyHelper;
   }

   CameraImageSource getImageDecoder() {
      if (this.imageDecoder == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.imageDecoder == UninitializedSentinel.INSTANCE) {
               // Built from the context and the cached dispatcher, and passed to the interactor.
               this.imageDecoder = this.defaultDependencies.provideImageLoader(this.getContext(), this.getLazyHelper());
            }
         }
      }

      return (CameraImageSource)this.imageDecoder;
   }

   /**
    * Pass-through getters with no caching: each call reads Dependencies again.
    */
   Context getContext() {
      return this.dependencies.getContext();
   }

   ViewGroup getParentView() {
      return this.dependencies.getParentView();
   }

   com.uber.rib.core.b_2 getRibDependency() {
      return this.dependencies.getRibDependency();
   }

   /**
    * Returns the RibActivity input, which feeds the activity-result stream.
    */
   RibActivity getScreenStack() {
      return this.dependencies.getScreenStack();
   }

   CameraCallbacks getListenerParent() {
      return this.dependencies.getListenerParent();
   }

   RxPermission getCameraConfig() {
      return this.dependencies.getCameraConfig();
   }

   NativeCameraScope getScope() {
      return this;
   }

   private static class EmptyDependencies extends NativeCameraScope.Factory {
   }

   public interface Dependencies {
      Context getContext();

      ViewGroup getParentView();

      com.uber.rib.core.b_2 getRibDependency();

      RibActivity getScreenStack();

      CameraCallbacks getListenerParent();

      RxPermission getCameraConfig();
   }
}
