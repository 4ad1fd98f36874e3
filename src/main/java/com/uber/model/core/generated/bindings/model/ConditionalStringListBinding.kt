package com.uber.model.core.generated.bindings.model

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalStringListBinding @JvmOverloads constructor(
    @get:JvmName("trueBinding") val trueBinding: StringListBinding? = null,
    @get:JvmName("falseBinding") val falseBinding: StringListBinding? = null,
    @get:JvmName("condition") val condition: BooleanBinding? = null
)
