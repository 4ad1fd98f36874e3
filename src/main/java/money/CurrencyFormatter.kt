package money

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/** Formats an amount in the device's locale, with the symbol of the currency code set. */
class CurrencyFormatter {

  private val format: NumberFormat = NumberFormat.getCurrencyInstance()

  fun setCurrencyCode(currencyCode: String): CurrencyFormatter = apply {
    format.currency = Currency.getInstance(currencyCode)
  }

  fun format(amount: BigDecimal): String = format.format(amount)
}
