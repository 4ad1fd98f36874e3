/*
 * Turns a currency amount into a grid item that inflates a CurrencyTextInputView, pre-fills it and
 * reports every edit to a listener. Each bind sets the currency symbol adornment, fills the text
 * or placeholder, and subscribes the view to relays for the lifetime of the view holder scope. The
 * public setters only push values into those relays. Hint, heading, placeholder and enabled state
 * are replayed to every later bind, but focus events reach only views already bound.
 */
package com.uber.freightui.textinput

import amount.AmountConverter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.zalrilix.ui.core.input.InputAdornment
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Currency
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

open class CurrencyTextInputAdapter(
  private val currentAmount: CurrencyAmount,
  private val base: CurrencyAmount?,
  private val listener: AmountListener,
  private val autoFocus: Boolean,
  private var padding: Int,
  private var disabled: Boolean
) : GridAdapter.GridItem<View> {

  private var autoFocusDone = false
  /**
   * A missing currency code falls back to USD, so the symbol lookup and the listener always get a
   * code.
   */
  private val currencyCode = currentAmount.currencyCode() ?: CurrencyCode("USD")

  init {
    if (padding <= 0) {
      padding = R.dimen.ui__spacing_unit_2x
    }
  }

  /**
   * A missing amountE5 is converted as 0.
   */
  private val initialAmount = AmountConverter.convert(currentAmount.amountE5()?.get() ?: 0)
  private val baseAmount = AmountConverter.convert(base?.amountE5()?.get() ?: 0)
  /**
   * Starts at the converted current amount and is then overwritten by each parsed text change.
   */
  private var currentValue = initialAmount 

  override fun createView(parent: ViewGroup): View {
    return inflateView(parent)
  }

  fun interface AmountListener {
    fun onAmountChanged(amount: Long, currencyCode: CurrencyCode)
  }

  override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
    bind(view as CurrencyTextInputView, viewHolderScope)
  }

  open fun inflateView(parent: ViewGroup): CurrencyTextInputView {
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.currency_text_input_item, parent, false) as CurrencyTextInputView
  }

  private val focusRelay = PublishRelay.create<Unit>()
  private val hintRelay = BehaviorRelay.create<String>()
  private val headingRelay = BehaviorRelay.create<String>()
  private val placeHolderRelay = BehaviorRelay.create<String>()
  private val enabledRelay = BehaviorRelay.create<Boolean>()

  open fun bind(viewToBind: CurrencyTextInputView, viewHolderScope: ViewHolderScope) {
    viewToBind.setAdornment(InputAdornment.fromText(getCurrencySymbol()))

    // With a base amount the field gets real text, otherwise the current amount is shown only as a
    // placeholder.
    if (base != null) {
      viewToBind.editText.setText(baseAmount.toString())
    }
    else {
      viewToBind.setPlaceHolder(initialAmount.toString()) 
    }

    // This sets the state at bind time; a later value from enabledRelay replaces it through
    // setEnabledState.
    viewToBind.isEnabled = disabled.not()

    hintRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { viewToBind.setHint(it) }

    enabledRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { viewToBind.setEnabledState(it) }

    headingRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { viewToBind.setHeading(it) }

    placeHolderRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { viewToBind.setPlaceHolder(it) }

    viewToBind.editText.textChanges()
      .map { it.toString().toLongOrNull() ?: 0L }  
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe {
        currentValue = it
        listener.onAmountChanged(currentValue, currencyCode)
      }

    focusRelay
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe {
        // A requestFocus call ends up here and hides the keyboard.
        viewToBind.hideKeyboard()
      }

    // autoFocusDone lives on the adapter, so the keyboard opens only on the first bind and not
    // when the item is bound again.
    if (autoFocus && !autoFocusDone) {
      viewToBind.showKeyboard()
      autoFocusDone = true
    }
  }

  private fun getCurrencySymbol(): String =
    Currency.getInstance(currencyCode.get()).symbol

  open fun setHint(hint: String) {
    hintRelay.accept(hint)
  }

  open fun requestFocus() {
    focusRelay.accept(Unit) 
  }

  open fun setHeading(heading: String) {
    headingRelay.accept(heading)
  }

  open fun setPlaceHolder(placeHolder: String) {
    placeHolderRelay.accept(placeHolder)
  }

  open fun setEnabledState(isEnabled: Boolean) {
    enabledRelay.accept(isEnabled)
  }
}
