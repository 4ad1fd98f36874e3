/*
 * Holds the pair of DiffJsonData entities that a map diff compares.
 */
package com.uber.reporter.model.internal

data class DiffJsonElement(
        val entity1: DiffJsonData,
        val entity2: DiffJsonData
)
