package com.zalrilix.network.ramen;

import java.util.Map;

/**
 * Watches a Ramen channel's connection: the channel hands it each connection event (a map with a
 * "title" and the event's values) and the session token, and asks it which protocol version to
 * announce. NONE ignores every event and announces the base protocol.
 */
public interface ConnectionStrategy {

  ConnectionStrategy NONE = new ConnectionStrategy() {
    @Override
    public void reportEvent(Map<String, Object> data) {}

    @Override
    public void onSessionUpdate(String sessionToken) {}

    @Override
    public int getProtocolVersion() {
      return 3;
    }
  };

  void reportEvent(Map<String, Object> data);

  void onSessionUpdate(String sessionToken);

  int getProtocolVersion();
}
