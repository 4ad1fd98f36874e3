package com.uber.account_selector;

import flow.DotStyle;

import com.uber.firstpartysso.model.DeviceAccount;

/**
 * Supplies the selector's view state and receives selection, removal and dismissal.
 */
public interface AccountSelectorPresenter {

  DotStyle<AccountSelectorViewState> accountsStream();

  void onAccountSelected(DeviceAccount account);

  void onDismiss();

  void onAccountRemoved(DeviceAccount account);
}
