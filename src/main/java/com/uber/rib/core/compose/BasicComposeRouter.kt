package com.uber.rib.core.compose

import com.uber.rib.core.BasicRouter
import com.uber.rib.core.Interactor

/**
 * Router of a compose screen without a view of its own: while attached, its presenter's content
 * stands in the parent's [slotProvider].
 */
open class BasicComposeRouter<I : Interactor<*, *>>(
  interactor: I,
  private val presenter: ComposePresenter<*, *>,
  private val slotProvider: ChildContentSlot
) : BasicRouter<I>(interactor) {

  override fun willAttach() {
    super.willAttach()
    slotProvider.content.value = presenter.ui()
  }

  override fun willDetach() {
    super.willDetach()
    slotProvider.content.value = null
  }
}
