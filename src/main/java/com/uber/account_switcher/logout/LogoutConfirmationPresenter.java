package com.uber.account_switcher.logout;

import flow.Flow2;

import com.uber.firstpartysso.model.DeviceAccount;

/**
 * Exposes two DeviceAccount flows and takes confirm, logout and loading signals.
 */
public interface LogoutConfirmationPresenter {

  void onConfirm();

  void onLogout(DeviceAccount account);

  void setLoading(boolean loading);

  Flow2<DeviceAccount> logoutStream();

  Flow2<DeviceAccount> accountsStream();
}
