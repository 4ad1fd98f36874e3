package money

import java.math.BigDecimal

/** Server amounts come in E5 units (hundred-thousandths of the currency unit). */
object MoneyConverter {

  @JvmStatic
  fun fromE5(amountE5: Long): BigDecimal = BigDecimal.valueOf(amountE5, 5)
}
