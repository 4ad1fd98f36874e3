package com.uber.reporter.model.internal;

/** A stored message group: its uuid and the time its newest message was sealed. */
public final class GroupTime {

  private final GroupUuid groupUuid;
  private final long sealedTimeMs;

  private GroupTime(GroupUuid groupUuid, long sealedTimeMs) {
    this.groupUuid = groupUuid;
    this.sealedTimeMs = sealedTimeMs;
  }

  public static GroupTime create(String groupUuid, long sealedTimeMs) {
    return new GroupTime(new GroupUuid(groupUuid), sealedTimeMs);
  }

  public GroupUuid groupUuid() {
    return groupUuid;
  }

  public long sealedTimeMs() {
    return sealedTimeMs;
  }

  /** The uuid of a message group. */
  public static final class GroupUuid {
    private final String value;

    public GroupUuid(String value) {
      this.value = value;
    }

    public String value() {
      return value;
    }
  }
}
