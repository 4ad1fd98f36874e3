package com.uber.reporter.model.internal;

import java.util.List;

/** A polled batch as it is uploaded: the events of each message type, under its group uuid. */
public final class UploadDto {

  private final List<UploadEvent> list;
  private final String groupUuid;

  private UploadDto(List<UploadEvent> list, String groupUuid) {
    this.list = list;
    this.groupUuid = groupUuid;
  }

  public static UploadDto create(List<UploadEvent> list, String groupUuid) {
    return new UploadDto(list, groupUuid);
  }

  public List<UploadEvent> list() {
    return list;
  }

  public String groupUuid() {
    return groupUuid;
  }

  @Override
  public String toString() {
    return "UploadDto{list=" + list + ", groupUuid=" + groupUuid + "}";
  }
}
