/*
 * Motif scope exposing the modal's router; its module builds the modal view from a context and
 * wraps that view in the presenter the interactor uses.
 */
package com.uber.on_trip_confirmation_modal

import android.content.Context
import motif.Scope

@Scope
interface OnEvmeTiaModalScope {

  fun onEvmeTiaModalRouter(): OnEvmeTiaModalRouter

  abstract class Module {
    fun provideModalView(context: Context): OnEvmeTiaModalView {
      return OnEvmeTiaModalView(context)
    }

    fun provideEventRelay(view: OnEvmeTiaModalView): OnEvmeTiaModalInteractor.Presenter {
      return OnEvmeTiaModalPresenter(view)
    }
  }
}
