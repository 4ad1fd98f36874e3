/*
 * Immutable holder that pairs one upload's MessageRemoteParam with its ReporterXpConfig. create
 * stores both as given, and the accessors hand back the same references.
 */
package com.uber.reporter.model.internal;

/** An upload's messages by type, with the configuration that shapes their meta data. */
public final class UploadParam {

  private final MessageRemoteParam param;
  private final ReporterXpConfig reporterXpConfig;

  private UploadParam(MessageRemoteParam param, ReporterXpConfig reporterXpConfig) {
    this.param = param;
    this.reporterXpConfig = reporterXpConfig;
  }

  /**
   * Neither argument is checked, so a null is stored and later printed as "null" by toString.
   */
  public static UploadParam create(MessageRemoteParam param, ReporterXpConfig reporterXpConfig) {
    return new UploadParam(param, reporterXpConfig);
  }

  public MessageRemoteParam param() {
    return param;
  }

  public ReporterXpConfig reporterXpConfig() {
    return reporterXpConfig;
  }

  @Override
  public String toString() {
    return "UploadParam{param=" + param + ", reporterXpConfig=" + reporterXpConfig + "}";
  }
}
