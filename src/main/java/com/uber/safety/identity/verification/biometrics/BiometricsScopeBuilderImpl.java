/*
 * Creates a new BiometricsScopeImpl on each build call. It joins the per-call container, events
 * relay, callbacks and modal factory with the parent listener, event bus, session and analytics
 * held by this builder's Dependencies. The per-call values are captured by the anonymous
 * Dependencies. The others are read through this builder each time the new scope asks for them, so
 * they are not fixed at build time.
 */
package com.uber.safety.identity.verification.biometrics;

import android.view.ViewGroup;

import com.uber.rib.core.RibActivity;
import com.uber.rib.core.b_2;
import com.uber.safety.identity.verification.biometrics.models.BiometricsAction;
import com.uber.safety.identity.verification.biometrics.models.BiometricsEvent;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.verification2.VerificationSession;
import validation.ObservableSource2;
import validation.Validator;

public class BiometricsScopeBuilderImpl implements BiometricsScopeBuilder {
   private final BiometricsScopeBuilderImpl.Dependencies dependencies;

   @Override
   public BiometricsScope build(
           final ViewGroup container,
           final Validator<BiometricsEvent> eventsRelay,
           final ObservableSource2<BiometricsAction> callbacks,
           final ModalFactory modalListener) {
      // Every call returns a separate scope with its own caches, so two builds with the same
      // arguments share none of the objects the scopes build.
      return new BiometricsScopeImpl(new BiometricsScopeImpl.Dependencies() {
         @Override
         public ViewGroup getContainer() {
            return container;
         }

         @Override
         public b_2 getParentListener() {
            // This value is forwarded to the outer builder rather than captured. The scope
            // therefore gets whatever the builder's Dependencies return at the moment it asks.
            return BiometricsScopeBuilderImpl.this.getParentListener();
         }

         @Override
         public RibActivity getEventBus() {
            return BiometricsScopeBuilderImpl.this.getEventBus();
         }

         @Override
         public VerificationSession getImageLoader() {
            return BiometricsScopeBuilderImpl.this.getImageLoader();
         }

         @Override
         public Validator<BiometricsEvent> getEventsRelay() {
            return eventsRelay;
         }

         @Override
         public ObservableSource2<BiometricsAction> getCallbacks() {
            return callbacks;
         }

         @Override
         public ModalFactory getModalListener() {
            return modalListener;
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return BiometricsScopeBuilderImpl.this.getAnalytics();
         }
      });
   }

   public BiometricsScopeBuilderImpl(BiometricsScopeBuilderImpl.Dependencies deps) {
      this.dependencies = deps;
   }

   b_2 getParentListener() {
      return this.dependencies.getParentListener();
   }

   RibActivity getEventBus() {
      return this.dependencies.getEventBus();
   }

   VerificationSession getImageLoader() {
      return this.dependencies.getImageLoader();
   }

   AnalyticsTracker getAnalytics() {
      return this.dependencies.getAnalytics();
   }

   /**
    * Values shared by every scope this builder creates; the per-call values come in through build
    * instead.
    */
   public interface Dependencies {
      b_2 getParentListener();

      RibActivity getEventBus();

      VerificationSession getImageLoader();

      AnalyticsTracker getAnalytics();
   }
}
