/*
 * Contract for the logout confirmation dialog: a confirm callback, a per-account logout callback,
 * a loading flag setter, and two Flow streams of DeviceAccount.
 */
package com.uber.account_switcher.logout;

import kotlinx.coroutines.flow.Flow;

import com.uber.firstpartysso.model.DeviceAccount;

public interface LogoutConfirmationPresenter {

  void onConfirm();

  void onLogout(DeviceAccount account);

  void setLoading(boolean loading);

  Flow<DeviceAccount> logoutStream();

  Flow<DeviceAccount> accountsStream();
}
