package com.uber.rib.core

/**
 * Base class for routers that are attached to a [Interactor].
 *
 * @param I the type of [Interactor] that is expected to be used with this class.
 */
abstract class BasicRouter<I : Interactor<*, *>>(interactor: I) : Router<I>(interactor)
