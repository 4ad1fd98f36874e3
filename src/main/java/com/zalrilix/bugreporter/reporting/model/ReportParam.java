/*
 * Immutable description of one report: its id, category, text, title, severity, images, file
 * attachments, view bounds, ticket override key, time and a three-value State. builder(bugId)
 * starts a Builder with state STORED and time 0. toBuilder() copies an existing value so it can be
 * edited. State.from converts a ReportState into this enum by matching constant names.
 */
package com.zalrilix.bugreporter.reporting.model;

import com.google.auto.value.AutoValue;
import com.zalrilix.bugreporter.model.CategoryInfo;
import com.zalrilix.bugreporter.model.FileInfo;
import com.zalrilix.bugreporter.model.ReportState;
import com.zalrilix.bugreporter.model.ViewBoundsInfo;
import com.zalrilix.bugreporter.store.model.ImageAttachment;

import lm.x_2;

/**
 * Contains required information to create and submit a report.
 */
@AutoValue
public abstract class ReportParam {

  public enum State {
    STORED,
    SUBMITTING,
    SUBMISSION_FAILED;

    /**
     * Switches on the enum returned by reportState.getState(); a constant of that type with no
     * case here skips the switch and reaches the throw below, and a null state throws
     * NullPointerException from the switch.
     */
    public static State from(ReportState reportState) {
      switch (reportState.getState()) {
        case STORED:
          return STORED;
        case SUBMITTING:
          return SUBMITTING;
        case SUBMISSION_FAILED:
          return SUBMISSION_FAILED;
      }

      throw new IllegalStateException("Unmapped ReportState");
    }
  }

  public abstract String getBugId();

  public abstract CategoryInfo getCategory();

  public abstract String getText();

  /**
   * Title of the issue.
   */
  public abstract String getTitle();

  public abstract String getSeverity();

  public abstract x_2<ImageAttachment> getImages();

  public abstract State getState();

  /**
   * The time in milliseconds.
   */
  public abstract long getTimeInMs();

  public abstract ViewBoundsInfo getViewBoundsInfo();

  public abstract String getTicketOverrideKey();

  public abstract x_2<FileInfo> getFileAttachments();

  /**
   * Returns a Builder holding this object's values, for example to produce a copy with only the
   * state changed to SUBMITTING.
   */
  public abstract Builder toBuilder();

  /**
   * Only bugId, state and timeInMs get values here; every other property must still be set before
   * build().
   */
  public static Builder builder(String bugId) {
    return new AutoValue_ReportParam.Builder()
        .setBugId(bugId)
        .setState(State.STORED)
        .setTimeInMs(0);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setBugId(String bugId);
    public abstract Builder setCategory(CategoryInfo category);
    public abstract Builder setText(String text);
    public abstract Builder setTitle(String title);
    public abstract Builder setSeverity(String severity);
    public abstract Builder setImages(x_2<ImageAttachment> images);
    public abstract Builder setState(State state);
    public abstract Builder setTimeInMs(long timeInMs);
    public abstract Builder setViewBoundsInfo(ViewBoundsInfo viewBoundsInfo);
    public abstract Builder setTicketOverrideKey(String ticketOverrideKey);
    public abstract Builder setFileAttachments(x_2<FileInfo> fileInfos);
    public abstract ReportParam build();
  }
}
