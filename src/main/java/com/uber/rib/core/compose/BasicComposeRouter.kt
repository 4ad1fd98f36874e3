package com.uber.rib.core.compose

import com.uber.rib.core.BasicRouter
import com.uber.rib.core.Interactor

/**
 * Router of a compose screen without a view of its own: while attached, its presenter's content
 * stands in the parent's [slotProvider].
 */
open class BasicComposeRouter<I : Interactor<*, *>>(
  interactor: I,
  private val presenter: a_2<*, *>,
  private val slotProvider: e_2
) : BasicRouter<I>(interactor) {

  override fun willAttach() {
    super.willAttach()
    slotProvider.a.value = presenter.a()
  }

  override fun willDetach() {
    super.willDetach()
    slotProvider.a.value = null
  }
}
