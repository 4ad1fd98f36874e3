/*
 * Declares the dependency scope for the account tab: the router getter, factories for the employee
 * settings and legal child scopes, and a module of providers. The module builds the list adapter,
 * the screen stack, the key-value cache and the inflated view. An implementation calls these
 * module methods to build each object, and the router passes parent containers into the child
 * factories.
 */
package com.zalrilix.freight_account_old;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight_employeesettings.EmployeeSettingsScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.legal.LegalScope;

import eventsources.ScreenEventSource;

import io.reactivex.Observable;

import keyvalue.KeyValueCache;

import listitems.ItemAdapter;

import navigation.ScreenStackFactory;

import com.zalrilix.presidio.freight.R;

import screenevents.ScreenEvent;

import shared.StackOptions;

/**
 * The default getTabRouter returns the same router as getRouter, so tab hosting and direct access
 * share one instance.
 */
public interface AccountOldScope extends TabRouterProvider {

  abstract class AccountOldModule {

    ItemAdapter provideAdapterFactory() {
      return new ItemAdapter();
    }

    ScreenStack createScreenStack(final ScreenStackFactory screenStackFactory,
        final AccountOldView accountOldView, Observable<ScreenEvent> routeEvents) {
      // The stack is always hosted on the account view itself. Screen events from routeEvents
      // reach it wrapped in a ScreenEventSource, with default stack options.
      return screenStackFactory.create(new com.uber.rib.core.screenstack.c_2() {
        @Override
        public ViewGroup a() {
          return accountOldView;
        }
      }, new ScreenEventSource(routeEvents), StackOptions.defaults());
    }

    KeyValueCache provideKeyValueCache(KeyValueStore keyValueStore) {
      return new KeyValueCache(keyValueStore);
    }

    AccountOldView createAccountView(ViewGroup container) {
      // Inflation uses attachToRoot false, so the view comes back unattached. The cast assumes the
      // layout's root is an AccountOldView.
      return (AccountOldView) LayoutInflater.from(container.getContext())
          .inflate(R.layout.account_old_tab, container, false);
    }
  }

  @Override
  default TabViewRouter getTabRouter() {
    return getRouter();
  }

  AccountOldRouter getRouter();

  EmployeeSettingsScope createEmployeeSettings(ViewGroup parentViewGroup);
  LegalScope createLegal(ViewGroup parentViewGroup);
}
