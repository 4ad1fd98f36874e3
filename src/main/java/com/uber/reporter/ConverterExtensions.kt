/*
 * Each function takes a nullable receiver, so it can be called on a null value, and passes that
 * receiver unchanged to the ConverterUtils method of the same name.
 */
package com.uber.reporter

/** ConverterUtils' null-if-empty/zero (and empty-if-null) conversions as extensions. */
fun String?.nullIfEmptyString(): String? = ConverterUtils.nullIfEmptyString(this)

fun Double?.nullIfZeroDouble(): Double? = ConverterUtils.nullIfZeroDouble(this)

fun Float?.nullIfZeroFloat(): Float? = ConverterUtils.nullIfZeroFloat(this)

fun Int?.nullIfZeroInteger(): Int? = ConverterUtils.nullIfZeroInteger(this)

fun Long?.nullIfZeroLong(): Long? = ConverterUtils.nullIfZeroLong(this)

fun Boolean?.nullIfFalseBoolean(): Boolean? = ConverterUtils.nullIfFalseBoolean(this)

fun String?.emptyIfNullString(): String = ConverterUtils.emptyIfNullString(this)
