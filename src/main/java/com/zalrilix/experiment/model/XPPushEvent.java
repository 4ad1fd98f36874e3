package com.zalrilix.experiment.model;

/**
 * An experiment push the experiment client received, handed to {@code ExperimentListener.onPushEvent}.
 * No listener reads a member of it yet.
 */
public class XPPushEvent {
}
