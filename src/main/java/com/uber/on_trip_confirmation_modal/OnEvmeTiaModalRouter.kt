/*
 * Router for the on-trip modal whose only action, detachModal, asks the interactor to dismiss the
 * modal.
 */
package com.uber.on_trip_confirmation_modal

import com.uber.rib.core.ViewRouter

open class OnEvmeTiaModalRouter(
  view: OnEvmeTiaModalView,
  interactor: OnEvmeTiaModalInteractor
) : ViewRouter<OnEvmeTiaModalView, OnEvmeTiaModalInteractor>(view, interactor) {

  open fun detachModal() {
    interactor.dismiss()
  }
}
