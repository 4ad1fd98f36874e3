/*
 * Immutable value holding one x_2 of ReportParam reports, with a static typeAdapter factory
 * wrapped by nullSafe() and a builder that starts with the reports already set.
 */
package com.zalrilix.bugreporter.reporting.model;

import com.google.auto.value.AutoValue;

import lm.x_2;

import nx.e_2;
import nx.y_2;

@AutoValue
public abstract class GetAllReportsSuccess {

  public abstract x_2<ReportParam> getReports();

  public static y_2<GetAllReportsSuccess> typeAdapter(e_2 gson) {
    return new AutoValue_GetAllReportsSuccess.GsonTypeAdapter(gson).nullSafe();
  }

  public static Builder builder(x_2<ReportParam> reports) {
    return new $AutoValue_GetAllReportsSuccess.Builder().setReports(reports);
  }

  /**
   * Shortcut for builder(reports).build() when no other property needs setting.
   */
  public static GetAllReportsSuccess withReports(x_2<ReportParam> reports) {
    return GetAllReportsSuccess.builder(reports).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setReports(x_2<ReportParam> reports);

    public abstract GetAllReportsSuccess build();
  }
}
