/*
 * Lists the two modes the offer-job interactor receives at construction.
 */
package com.zalrilix.freight.job.offer;

public enum AssignMode {
  ASSIGN,
  REASSIGN
}
