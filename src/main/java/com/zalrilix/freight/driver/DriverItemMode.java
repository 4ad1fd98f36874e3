/*
 * Chooses the second field in DriverItemView.bind: booked loads for LIST, deadhead otherwise.
 */
package com.zalrilix.freight.driver;

public enum DriverItemMode {
  OFFER_JOB,
  LIST
}
