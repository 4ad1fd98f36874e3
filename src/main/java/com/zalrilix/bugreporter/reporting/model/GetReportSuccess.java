/*
 * Immutable value wrapping a single ReportParam, with a static typeAdapter factory wrapped by
 * nullSafe() and a builder.
 */
package com.zalrilix.bugreporter.reporting.model;

import com.google.auto.value.AutoValue;

import nx.e_2;
import nx.y_2;

@AutoValue
public abstract class GetReportSuccess {
  public abstract ReportParam getReport();

  public static y_2<GetReportSuccess> typeAdapter(e_2 gson) {
    return new AutoValue_GetReportSuccess.GsonTypeAdapter(gson).nullSafe();
  }

  /**
   * The report is set up front, so callers can call build() at once; setReport on the returned
   * Builder can still replace it.
   */
  public static Builder builder(ReportParam report) {
    return new $AutoValue_GetReportSuccess.Builder().setReport(report);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setReport(ReportParam report);

    public abstract GetReportSuccess build();
  }
}
