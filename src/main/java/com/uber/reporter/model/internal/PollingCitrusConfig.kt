package com.uber.reporter.model.internal

/**
 * Holder object that contains polling related citrus configuration
 *
 * @param pollCapConfig The poll cap constraint
 *
 * @param dynamic        The dynamic priority config
 *
 * @param dynamicPressureFlushThreshold The mapping of name to its corresponding flush threshold
 */
data class PollingCitrusConfig(val pollCapConfig: PollDtoConstraint,
                               val dynamic: DynamicPriorityCitrusConfig,
                               val dynamicPressureFlushThreshold: Map<String, Int>)
