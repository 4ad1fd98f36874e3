/*
 * Turns y-axis values, counted in minutes, into short whole-hour labels followed by a dash, and
 * leaves the label at the axis maximum empty; the caller supplies the duration formatter.
 */
package com.zalrilix.freight_bar_chart;

import duration.DurationFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import org.threeten.bp.Duration;

/**
 * Formatter for wait times axis.
 */
public class WaitTimeAxisFormatter implements IAxisValueFormatter {

  private static final DurationFormatter.Options FORMAT_OPTIONS =
      DurationFormatter.Options.builder().setAbbreviated(true).setIncludeZeroUnits(false).build();

  private final DurationFormatter formatter;

  WaitTimeAxisFormatter(DurationFormatter formatter) {
    this.formatter = formatter;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    // The value equal to axis.getAxisMaximum() gets an empty label.
    if (value == axis.getAxisMaximum()) {
      return "";
    }

    // The cast truncates toward zero, so a value of 90 minutes gives 1 hour and 59 gives 0 hours.
    long hours = (long) (value / 60F);

    return formatter.format(Duration.ofHours(hours), FORMAT_OPTIONS) + " \u2014";
  }
}
