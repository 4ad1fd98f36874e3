/*
 * Contract the account selector calls: it exposes a Flow of view states and takes selection,
 * dismissal and removal events for device accounts.
 */
package com.uber.account_selector;

import kotlinx.coroutines.flow.Flow;

import com.uber.firstpartysso.model.DeviceAccount;

public interface AccountSelectorPresenter {

  Flow<AccountSelectorViewState> accountsStream();

  void onAccountSelected(DeviceAccount account);

  void onDismiss();

  void onAccountRemoved(DeviceAccount account);
}
