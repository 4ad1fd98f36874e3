/*
 * Error screen layout that serves as the interactor's Presenter by exposing its button's clicks.
 */
package com.uber.presidio_webview.ribs.error

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class ErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0) : UConstraintLayout(context, attrs, defStyle), ErrorInteractor.Presenter {

  /**
   * The button is looked up on first use, so clicks must be requested after inflation. The !!
   * throws if the layout lacks this id.
   */
  private val button: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.ub__error_button)!! }

  override fun buttonClicks(): Observable<Unit> {
    return button.clicks()
  }
}
