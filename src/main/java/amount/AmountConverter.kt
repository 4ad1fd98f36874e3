package amount

/**
 * Amounts travel as E5 (1500.00 is 150000000); text inputs show whole units, truncated toward zero.
 */
object AmountConverter {
  @JvmStatic
  fun convert(amountE5: Long): Long = amountE5 / 100_000
}
