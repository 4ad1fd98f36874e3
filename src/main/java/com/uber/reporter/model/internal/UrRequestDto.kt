/*
 * Bundles a request DTO with the properties that go with it.
 */
package com.uber.reporter.model.internal

data class UrRequestDto(
  val dto: RequestDto,
  val property: RequestDtoProperties
)
