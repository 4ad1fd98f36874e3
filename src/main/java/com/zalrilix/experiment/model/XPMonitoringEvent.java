package com.zalrilix.experiment.model;

/**
 * A monitoring event of the experiment client, handed to {@code ExperimentListener.onMonitoringEvent}.
 * No listener reads a member of it yet.
 */
public class XPMonitoringEvent {
}
