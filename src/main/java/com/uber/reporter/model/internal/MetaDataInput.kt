package com.uber.reporter.model.internal

/**
 * A meta's input together with the message id picked for it.
 */
data class MetaDataInput(val uuid: String, val input: MetaInput)
