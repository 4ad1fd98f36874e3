package com.uber.rib.core

import android.view.View

/**
 * Router class that holds an associated view.
 *
 * @param V the type of view returned by this router from [view].
 * @param I the type of [Interactor] that is expected to be used with this router.
 */
abstract class ViewRouter<V : View, I : Interactor<*, *>> : Router<I> {
  /**
   * Returns the view associated with this router.
   *
   * @return the view associated with this router.
   */
  val view: V
  /**
   * Constructs a new [ViewRouter] with the specified dependencies.
   *
   * @param interactor the interactor associated with this router.
   * @param view the view associated with this router.
   */
  protected constructor(view: V, interactor: I) : super(
    null,
    interactor,
    RouterHooks.getInstance(),
    Router.createDefault()
  ) {
    // The view is assigned before registration, so MarkerIcons gets this router with its view
    // already set.
    this.view = view
    // Registration happens only while MarkerIcons is enabled. Both constructors must keep this
    // same order.
    if (MarkerIcons.isEnabled()) {
      MarkerIcons.register(
        this,
        view
      )
    }
  }

  /**
   * Constructs a new [ViewRouter] with the specified dependencies.
   *
   * @param interactor the interactor associated with this router.
   * @param component the component associated with this router containing dependencies for it.
   * @param view the view associated with this router.
   */
  constructor(view: V, interactor: I, component: Injectable<*>) : super(
    interactor,
    component
  ) {
    this.view = view
    if (MarkerIcons.isEnabled()) {
      MarkerIcons.register(
        this,
        view
      )
    }
  }
}
