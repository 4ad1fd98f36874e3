/*
 * Pairs each login client with a short key and a ClientApp; getDeviceType returns that ClientApp's
 * server id.
 */
package com.zalrilix.login;

import app.auth2.ClientApp;

public enum LoginClientType {
  UBERFREIGHT("freight", ClientApp.FREIGHT),
  UBERNAV("nav", ClientApp.UBERNAV),
  UBERLITE("clientlite", ClientApp.UBERLITE),
  JUMP("jump", ClientApp.JUMP),
  JUMPSTARTER("jumpstarter", ClientApp.JUMPSTARTER),
  /**
   * INTERNAL and ROBOTPASSENGER share DEV_TEST, so their device types match while their keys
   * differ.
   */
  INTERNAL("internal", ClientApp.DEV_TEST),
  ROBOTPASSENGER("robotpassenger", ClientApp.DEV_TEST),
  CARBON("carbon", ClientApp.CARBON);

  private final String key;
  private final ClientApp clientType;

  LoginClientType(String key, ClientApp clientType) {
    this.key = key;
    this.clientType = clientType;
  }

  public String getKey() {
    return key;
  }

  public String getDeviceType() {
    return clientType.getServerId();
  }
}
