/*
 * Immutable value holding an x_2 of SubmittedReportInfo, created through the static builder.
 */
package com.zalrilix.bugreporter.reporting.model;

import com.google.auto.value.AutoValue;

import lm.x_2;

@AutoValue
public abstract class GetReportsByUserSuccess {

  public abstract x_2<SubmittedReportInfo> getReports();

  /**
   * Takes the reports up front, so the returned Builder already has its one property set and can
   * be built at once.
   */
  public static Builder builder(x_2<SubmittedReportInfo> reports) {
    return new AutoValue_GetReportsByUserSuccess.Builder()
        .setReports(reports);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setReports(x_2<SubmittedReportInfo> value);

    public abstract GetReportsByUserSuccess build();
  }

}
