package com.uber.reporter.model.internal;

import java.util.List;

/** What one request sends, by message type, with the app id and the launch uuid it is sent under. */
public final class ReporterDto {

  private final String appId;
  private final List<ReporterMessage> list;
  private final String uuid;

  private ReporterDto(String appId, List<ReporterMessage> list, String uuid) {
    this.appId = appId;
    this.list = list;
    this.uuid = uuid;
  }

  public static ReporterDto create(String appId, List<ReporterMessage> list, String uuid) {
    return new ReporterDto(appId, list, uuid);
  }

  public String appId() {
    return appId;
  }

  public List<ReporterMessage> list() {
    return list;
  }

  public String uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    return "ReporterDto{appId=" + appId + ", list=" + list + ", uuid=" + uuid + "}";
  }
}
