/*
 * Pairs a generic health event with a priority DTO of grouped messages.
 */
package com.uber.reporter.model.internal

data class PrimaryDto(val genericHealthEvent: GenericHealthEvent,
                      val dto: PriorityDto)
