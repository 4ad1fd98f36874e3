package com.uber.reporter.model.internal;

/** A request's DTO with its total message length, as measured for the payload cap. */
public final class CappedReporterDto {

  private final int totalLength;
  private final ReporterDto raw;

  private CappedReporterDto(int totalLength, ReporterDto raw) {
    this.totalLength = totalLength;
    this.raw = raw;
  }

  public static CappedReporterDto create(int totalLength, ReporterDto raw) {
    return new CappedReporterDto(totalLength, raw);
  }

  public int totalLength() {
    return totalLength;
  }

  public ReporterDto raw() {
    return raw;
  }

  @Override
  public String toString() {
    return "CappedReporterDto{totalLength=" + totalLength + ", raw=" + raw + "}";
  }
}
