/*
 * Pairs a message group's uuid with the list of its messages as read from disk. create stores both
 * as given, with no null or empty check, and the accessors return them unchanged.
 */
package com.uber.reporter.model.internal;

import java.util.List;

/** The messages of one message group as the disk store keeps them. */
public final class PersistedRawDto {

  private final GroupTime.GroupUuid uuid;
  private final List<PersistedMessageModel> list;

  private PersistedRawDto(GroupTime.GroupUuid uuid, List<PersistedMessageModel> list) {
    this.uuid = uuid;
    this.list = list;
  }

  public static PersistedRawDto create(GroupTime.GroupUuid uuid, List<PersistedMessageModel> list) {
    return new PersistedRawDto(uuid, list);
  }

  public GroupTime.GroupUuid uuid() {
    return uuid;
  }

  public List<PersistedMessageModel> list() {
    return list;
  }
}
