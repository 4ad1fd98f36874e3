/*
 * Pairs the final target polling config with the poll cap constraint.
 */
package com.uber.reporter.model.internal

data class PollingTarget(val finalTarget: TargetPollingConfig,
                         val capConfig: PollDtoConstraint)
