/*
 * Abstract holder of a login flow type, URL, token and source; create() builds one with an empty
 * source string.
 */
package com.zalrilix.login;

public abstract class WebLoginConfig {

  public abstract LoginClientType getFlow();

  public abstract String getUrl();

  public abstract String getToken();

  public abstract String getSource();

  public static WebLoginConfig create(LoginClientType flow, String url, String token) {
    return new ClientInfoValue(flow, url, token, "");
  }
}
