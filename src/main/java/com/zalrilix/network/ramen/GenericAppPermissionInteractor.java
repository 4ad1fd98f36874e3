package com.zalrilix.network.ramen;

/**
 * Base of the connection strategies that report the channel's connection events.
 */
public abstract class GenericAppPermissionInteractor implements ConnectionStrategy {

  /** The user agent the channel connects with: the platform's HTTP agent. */
  protected String getUserAgent() {
    String agent = System.getProperty("http.agent");
    return agent == null ? "" : agent;
  }
}
