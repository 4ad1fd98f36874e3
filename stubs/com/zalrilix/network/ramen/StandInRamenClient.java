// Stand-in for the Ramen client of the app's messaging library: the channel's server can't be had
// here (see RamenChannel), so a message sent back over the channel is only logged.
package com.zalrilix.network.ramen;

import java.util.UUID;

import logging.Logger;

/** The client of the stand-in channel: one session per client, in the app's one region. */
public final class StandInRamenClient implements RamenClient {

  private final String region;
  private final String sessionId = UUID.randomUUID().toString();

  public StandInRamenClient(String region) {
    this.region = region;
  }

  @Override
  public void send(String messageType, Object payload, String sender, String source) {
    Logger.tag("Ramen").log("Sent %s from %s (%s)", messageType, sender, source);
  }

  @Override
  public String getRegion() {
    return region;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }
}
