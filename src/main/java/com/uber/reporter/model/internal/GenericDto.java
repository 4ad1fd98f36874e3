/*
 * Holds one polled batch as a list of per-type GenericEvent entries plus the group uuid they
 * share. Instances are made only through create and compare by value.
 */
package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Objects;

/** One polled batch: the events of each message type, under one group uuid. */
public final class GenericDto {

  /**
   * One entry per message type; the list is kept as passed, not copied here.
   */
  private final List<GenericEvent> list;
  private final String groupUuid;

  private GenericDto(List<GenericEvent> list, String groupUuid) {
    this.list = list;
    this.groupUuid = groupUuid;
  }

  public static GenericDto create(List<GenericEvent> list, String groupUuid) {
    return new GenericDto(list, groupUuid);
  }

  public List<GenericEvent> list() {
    return list;
  }

  public String groupUuid() {
    return groupUuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericDto)) {
      return false;
    }
    GenericDto that = (GenericDto) o;
    // List equality goes element by element in order, so the same events in another order make a
    // different batch.
    return list.equals(that.list) && Objects.equals(groupUuid, that.groupUuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(list, groupUuid);
  }

  @Override
  public String toString() {
    return "GenericDto{list=" + list + ", groupUuid=" + groupUuid + "}";
  }
}
