package com.uber.model.core

/**
 * The body of a call that sends nothing: the one instance, which Gson writes as an empty object.
 */
object EmptyBody
