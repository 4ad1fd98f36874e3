package com.uber.model.core.generated.bindings.model

/**
 * A slice of the source list from startingIndex (inclusive) to endingIndex (exclusive).
 */
data class SlicedBooleanListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") val sourceList: BooleanListBinding? = null,
    @get:JvmName("startingIndex") val startingIndex: IntegerBinding? = null,
    @get:JvmName("endingIndex") val endingIndex: IntegerBinding? = null
)
