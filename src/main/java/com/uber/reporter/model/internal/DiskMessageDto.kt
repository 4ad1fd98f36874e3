/*
 * Sealed root type with no members, so its subclasses must stay in this package and module.
 */
package com.uber.reporter.model.internal

internal sealed class DiskMessageDto
