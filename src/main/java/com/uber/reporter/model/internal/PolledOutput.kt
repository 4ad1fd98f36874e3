/*
 * Pairs a PollingOutput with the PollingInput, which is stored as pollingContext.
 */
package com.uber.reporter.model.internal

data class PolledOutput(val pollingOutput: PollingOutput, val pollingContext: PollingInput)
