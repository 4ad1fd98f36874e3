/*
 * Enumerates three load outcomes: a success, an in-progress load and an error.
 */
package com.uber.payout_speed_options;

public enum LoadState {
    SUCCESS,
    LOADING,
    ERROR;
}
