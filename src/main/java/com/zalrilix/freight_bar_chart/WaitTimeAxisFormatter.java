package com.zalrilix.freight_bar_chart;

import duration.DurationFormatter;

import ih.g_2;

import ij.f_2;

import org.threeten.bp.Duration;

/**
 * Formatter for wait times axis.
 */
public class WaitTimeAxisFormatter implements f_2 {

  private static final DurationFormatter.Options FORMAT_OPTIONS =
      DurationFormatter.Options.builder().setAbbreviated(true).setIncludeZeroUnits(false).build();

  private final DurationFormatter formatter;

  WaitTimeAxisFormatter(DurationFormatter formatter) {
    this.formatter = formatter;
  }

  @Override
  public String a(float value, g_2 axis) {
    // The value equal to axis.y() gets an empty label.
    if (value == axis.y()) {
      return "";
    }

    // Values are minutes truncated to whole hours, so 90 is labelled as 1 hour.
    long hours = (long) (value / 60F);

    return formatter.format(Duration.b(hours), FORMAT_OPTIONS) + " \u2014";
  }
}
