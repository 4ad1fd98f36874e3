package location

/** The reading, or null where it is no finite number (NaN or infinite). */
fun Double?.validDouble(): Double? = this?.takeIf { it.isFinite() }

fun Float?.validFloat(): Float? = this?.takeIf { it.isFinite() }

/** The reading as a float, or null where it is no finite number. */
fun Number?.toValidFloat(): Float? = this?.toFloat().validFloat()
