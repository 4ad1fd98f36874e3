/*
 * The two save modes the interactor is built with, supplied through the scope's dependencies.
 */
package com.uber.saved_lanes_modal;

public enum SaveLaneMode {
  SAVE_LANE_EXISTING_FILTERS,
  SAVE_LANE_NEW_FILTERS,
}
