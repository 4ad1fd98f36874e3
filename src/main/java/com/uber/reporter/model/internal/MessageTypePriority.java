/*
 * Lists each queued message type with its queue cap, persistence flag and priority level.
 * getMessageId and toString both give the lowercased constant name, so ANALYTICS_TIER1 is
 * "analytics_tier1".
 */
package com.uber.reporter.model.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The message types that have their own queue. Each carries its queue cap, its persistence flag
 * and its priority level (lower levels are polled first).
 */
public enum MessageTypePriority implements MessageType {
  /**
   * Levels run from 1 to 20 in declaration order, so each level equals ordinal() plus one;
   * inserting a constant breaks that match unless the levels below it shift.
   */
  ANALYTICS_TIER1(300, true, 1),
  ANALYTICS_TIER2(300, true, 2),
  ANALYTICS_TIER3(300, true, 3),
  ANALYTICS(300, true, 4),
  SAMPLED_ANALYTICS(300, true, 5),
  EXPERIMENT_LOG(300, true, 6),
  CONNECTIVITY_METRICS(100, true, 7),
  REQUEST_INFO(300, true, 8),
  NETWORK_TRACES(300, true, 9),
  /**
   * LOG, DEBUG, UMETRIC, USPAN and HEALTHLINE_SIGNAL have persistence off; all the others may be
   * written to disk.
   */
  LOG(300, false, 10),
  TRACE(300, true, 11),
  EVENT(300, true, 12),
  NETLOG(600, true, 13),
  RAMEN_EVENT(300, true, 14),
  DEBUG(300, false, 15),
  UMETRIC(300, false, 16),
  USPAN(300, false, 17),
  FAILOVER(300, true, 18),
  PARAMETER_LOG(300, true, 19),
  HEALTHLINE_SIGNAL(300, false, 20);

  private final int maxQueueSize;
  private final boolean persistenceEnabled;
  private final int priorityLevel;

  MessageTypePriority(int maxQueueSize, boolean persistenceEnabled, int priorityLevel) {
    this.maxQueueSize = maxQueueSize;
    this.persistenceEnabled = persistenceEnabled;
    this.priorityLevel = priorityLevel;
  }

  public static List<MessageTypePriority> messageTypePriorityList() {
    return Arrays.asList(values());
  }

  public int getMaxQueueSize() {
    return maxQueueSize;
  }

  public int getPriorityLevel() {
    return priorityLevel;
  }

  @Override
  public boolean getPersistenceEnabled() {
    return persistenceEnabled;
  }

  @Override
  public String getMessageId() {
    // Locale.US keeps the lowercasing the same whatever the device locale is.
    return name().toLowerCase(Locale.US);
  }

  @Override
  public String toString() {
    return getMessageId();
  }
}
