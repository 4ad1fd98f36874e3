/*
 * Drives the notification-settings badge from three boolean flags kept in a store built from the
 * injected ScopedFactory. start() reads the FREIGHT_PLUS flag and both notification-settings
 * flags, and shows the badge if any of them is false. stop() writes all three as true and then
 * hides the badge. Both chains deliver on the main thread and are disposed with the given
 * ScopeProvider.
 */
package com.zalrilix.freight_main;

import android.content.Context;

import app.feature.Feature2;
import app.feature.Listener;
import app.feature.ScopedFactory;
import app.logout.SimpleStore;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import events.ScreenListener;

import freight.parameters.FreightParameters;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

public class NotificationSettingsManager implements Listener {

  private final ScopeProvider scopeProvider;
  private final SimpleStore store;
  private final ScreenListener badgeListener;
  private final FreightParameters parameters;

  public NotificationSettingsManager(ScopedFactory factory,
                              Context context,
                              ScopeProvider scopeProvider,
                              ScreenListener badgeListener,
                              FreightParameters parameters) {
        // The store is created once here and shares the same scope provider that later disposes
        // the subscriptions.
        this.store = factory.create(context, scopeProvider);
        this.badgeListener = badgeListener;
        this.scopeProvider = scopeProvider;
        this.parameters = parameters;
    }

  @Override
  public void start() {
    Single
      .zip(
        store.getBoolean(Feature2.FREIGHT_PLUS.toString()),
        store.getBoolean(Feature2.NOTIFICATION_SETTINGS_SAVED_SEARCHES.toString()),
        store.getBoolean(Feature2.NOTIFICATION_SETTINGS_RECOMMENDATIONS.toString()),
        (freightPlusEnabled, savedSearchNSEnabled, recommendationsNSEnabled)
          -> freightPlusEnabled == false
          || savedSearchNSEnabled == false
          || recommendationsNSEnabled == false
      )
      .filter((Predicate<Boolean>) NotificationSettingsManager::isEnabled)
      .observeOn(AndroidSchedulers.mainThread())
      .as(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(this::enableBadge);

  }

  private static boolean isEnabled(Boolean isEnabled) throws Exception {
    return isEnabled;
  }

  private void enableBadge(Boolean ignore) throws Exception {
    badgeListener.setBadgeVisible(true);
  }

  @Override
  public void stop() {
    // hideBadge runs only after all three writes emit, so the badge stays until every flag is
    // stored as true.
    Single
      .zip(
        store.putBoolean(Feature2.NOTIFICATION_SETTINGS_SAVED_SEARCHES.toString(), true),
        store.putBoolean(Feature2.NOTIFICATION_SETTINGS_RECOMMENDATIONS.toString(), true),
        store.putBoolean(Feature2.FREIGHT_PLUS.toString(), true),
        (ignored1, ignored2, ignored3)
          -> Unit.INSTANCE
      )
      .observeOn(AndroidSchedulers.mainThread())
      .as(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(this::hideBadge);
  }

  private void hideBadge(Unit unit) throws Exception {
    badgeListener.setBadgeVisible(false);
  }

}
