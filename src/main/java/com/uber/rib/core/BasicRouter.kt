package com.uber.rib.core

/**
 * Base class for routers that are attached to a [BasicInteractor].
 *
 * @param I the type of [BasicInteractor] that is expected to be used with this class.
 */
abstract class BasicRouter<I : BasicInteractor<*, *>>(interactor: I) : RouterParent<I>(interactor)
