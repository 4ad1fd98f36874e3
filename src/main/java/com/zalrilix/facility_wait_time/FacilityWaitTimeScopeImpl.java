/*
 * Builds and caches the router, interactor and presenter for the wait-time unit from a
 * dependencies object. Each object starts as a sentinel in a volatile field and is made on first
 * request under double-checked locking, so each scope yields one instance of each. Building the
 * router builds the interactor and presenter. The interactor asks for the presenter too, so all
 * three share the same presenter. Inputs are read from the dependencies each time a build happens,
 * not copied up front.
 */
package com.zalrilix.facility_wait_time;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import sentinel.UninitializedSentinel;

public class FacilityWaitTimeScopeImpl implements FacilityWaitTimeScope {

  private final FacilityWaitTimeScopeFactory factory = new DefaultFactory();
  /**
   * These fields are typed Object so they can hold either the sentinel or the built instance.
   * volatile lets a thread that skips the lock still see a fully built object.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private final FacilityWaitTimeScopeDependencies dependencies;

  public FacilityWaitTimeScopeImpl(
      FacilityWaitTimeScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public FacilityWaitTimeRouter getRouter() {
    return buildRouter();
  }

  FacilityWaitTimeRouter buildRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      // Java monitors are reentrant, so the nested buildInteractor and buildPresenter calls can
      // take this same lock again from inside this block without deadlock.
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new FacilityWaitTimeRouter(
              asScope(),
              buildInteractor(),
              buildPresenter()
          );
        }
      }
    }
    return (FacilityWaitTimeRouter) router;
  }

  FacilityWaitTimeInteractor buildInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // buildPresenter returns the cached presenter, the same instance the router receives.
          interactor = new FacilityWaitTimeInteractor(
              buildPresenter(),
              getSubCard(),
              getAppointmentTimeRange(),
              getAnalyticsClient(),
              getFacilityUuid(),
              getJobUuid()
          );
        }
      }
    }
    return (FacilityWaitTimeInteractor) interactor;
  }

  FacilityWaitTimePresenter buildPresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          // The presenter gets the time range and sub card exactly as the dependencies return them
          // at the moment of this first build.
          presenter = factory.createPresenter(
              getAppointmentTimeRange(),
              getSubCard()
          );
        }
      }
    }
    return (FacilityWaitTimePresenter) presenter;
  }

  /**
   * These getters forward each call to the dependencies without caching.
   */
  Optional<UUID> getFacilityUuid() {
    return dependencies.getFacilityUuid();
  }

  Optional<TimeRange> getAppointmentTimeRange() {
    return dependencies.getAppointmentTimeRange();
  }

  UUID getJobUuid() {
    return dependencies.getJobUuid();
  }

  FacilityWaitTimeSubCard getSubCard() {
    return dependencies.getSubCard();
  }

  AnalyticsTracker getAnalyticsClient() {
    return dependencies.getAnalyticsClient();
  }

  FacilityWaitTimeScope asScope() {
    return this;
  }

  public interface FacilityWaitTimeScopeDependencies {
    Optional<UUID> getFacilityUuid();

    Optional<TimeRange> getAppointmentTimeRange();

    UUID getJobUuid();

    FacilityWaitTimeSubCard getSubCard();

    AnalyticsTracker getAnalyticsClient();
  }

  /**
   * A concrete subclass of the abstract factory, so that the factory field can hold an instance.
   */
  private static class DefaultFactory extends FacilityWaitTimeScopeFactory {}
}
