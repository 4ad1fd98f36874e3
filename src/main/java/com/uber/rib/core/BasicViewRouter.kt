package com.uber.rib.core

import android.view.View

/**
 * Basic abstraction for Routers with an associated [View].
 *
 * @param V the type of [View] returned by this router from [ViewRouter.view].
 * @param I the type of [Interactor] that is expected to be used with this class.
 */
abstract class BasicViewRouter<V : View, I : Interactor<*, *>>(view: V, interactor: I) :
  ViewRouter<V, I>(view, interactor)
