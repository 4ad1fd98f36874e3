/*
 * Supplies random values of each primitive, each string- or number-wrapping type and each
 * collection shape. Every nullable helper routes through nullableOf, which flips one coin and
 * calls the generator only on heads, and every collection helper builds on randomListOf, so sets
 * and maps inherit its size range. All draws come from kotlin.random.Random's default instance, so
 * results differ from run to run.
 */
package com.uber.model.core.internal

import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.UUID
import kotlin.random.Random

/**
 * Random values for the generated models' builderWithDefaults() and stub(). Each nullable helper
 * gives null about half the time; lists, sets and maps hold a few elements.
 */
object RandomUtil {

    /**
     * Upper bound for collection sizes: randomListOf draws 1 + nextInt(4), so a list holds 1 to 4
     * elements and is never empty.
     */
    private const val MAX_SIZE = 4

    @JvmStatic
    fun <T> nullableOf(arbitrary: () -> T): T? = if (Random.nextBoolean()) arbitrary() else null

    @JvmStatic
    fun randomString(): String = UUID.randomUUID().toString().substring(0, 8 + Random.nextInt(20))

    @JvmStatic
    fun nullableRandomString(): String? = nullableOf(::randomString)

    @JvmStatic
    fun randomBoolean(): Boolean = Random.nextBoolean()

    @JvmStatic
    fun nullableRandomBoolean(): Boolean? = nullableOf(::randomBoolean)

    @JvmStatic
    fun randomInt(): Int = Random.nextInt()

    @JvmStatic
    fun nullableRandomInt(): Int? = nullableOf(::randomInt)

    @JvmStatic
    fun randomLong(): Long = Random.nextLong()

    @JvmStatic
    fun nullableRandomLong(): Long? = nullableOf(::randomLong)

    /** A long from [from] (inclusive) up to Long.MAX_VALUE. */
    @JvmStatic
    fun randomLongWithBounds(from: Long): Long = Random.nextLong(from, Long.MAX_VALUE)

    @JvmStatic
    fun randomShort(): Short = Random.nextInt(Short.MIN_VALUE.toInt(), Short.MAX_VALUE + 1).toShort()

    @JvmStatic
    fun nullableRandomShort(): Short? = nullableOf(::randomShort)

    @JvmStatic
    fun randomByte(): Byte = Random.nextInt(Byte.MIN_VALUE.toInt(), Byte.MAX_VALUE + 1).toByte()

    @JvmStatic
    fun randomDouble(): Double = Random.nextDouble()

    @JvmStatic
    fun nullableRandomDouble(): Double? = nullableOf(::randomDouble)

    @JvmStatic
    fun randomByteString(): ByteString = Random.nextBytes(1 + Random.nextInt(16)).toByteString()

    /** One of the constants of the enum [clazz]. */
    @JvmStatic
    fun <T> randomMemberOf(clazz: Class<T>): T = clazz.enumConstants!!.random()

    @JvmStatic
    fun <T> nullableRandomMemberOf(clazz: Class<T>): T? = nullableOf { randomMemberOf(clazz) }

    @JvmStatic
    fun <T> randomListOf(supplier: () -> T): List<T> = List(1 + Random.nextInt(MAX_SIZE)) { supplier() }

    @JvmStatic
    fun <T> nullableRandomListOf(supplier: () -> T): List<T>? = nullableOf { randomListOf(supplier) }

    @JvmStatic
    fun <T> randomSetOf(supplier: () -> T): Set<T> = randomListOf(supplier).toSet()

    @JvmStatic
    fun <T> nullableRandomSetOf(supplier: () -> T): Set<T>? = nullableOf { randomSetOf(supplier) }

    /**
     * Keys come from a list of pairs and toMap keeps the last value for a repeated key, so the map
     * may have fewer entries than pairs drawn.
     */
    @JvmStatic
    fun <K, V> randomMapOf(keyGenerator: () -> K, valueGenerator: () -> V): Map<K, V> =
        randomListOf { keyGenerator() to valueGenerator() }.toMap()

    @JvmStatic
    fun <K, V> nullableRandomMapOf(keyGenerator: () -> K, valueGenerator: () -> V): Map<K, V>? =
        nullableOf { randomMapOf(keyGenerator, valueGenerator) }

    @JvmStatic
    fun <T> randomStringTypedef(wrap: (String) -> T): T = wrap(randomString())

    @JvmStatic
    fun <T> nullableRandomStringTypedef(wrap: (String) -> T): T? = nullableOf { randomStringTypedef(wrap) }

    @JvmStatic
    fun <T> randomUuidTypedef(wrap: (String) -> T): T = wrap(UUID.randomUUID().toString())

    @JvmStatic
    fun <T> nullableRandomUuidTypedef(wrap: (String) -> T): T? = nullableOf { randomUuidTypedef(wrap) }

    @JvmStatic
    fun <T> randomUrlTypedef(wrap: (String) -> T): T = wrap("https://" + randomString().lowercase() + ".example.com")

    @JvmStatic
    fun <T> nullableRandomUrlTypedef(wrap: (String) -> T): T? = nullableOf { randomUrlTypedef(wrap) }

    @JvmStatic
    fun <T> randomIntTypedef(wrap: (Int) -> T): T = wrap(randomInt())

    @JvmStatic
    fun <T> nullableRandomIntTypedef(wrap: (Int) -> T): T? = nullableOf { randomIntTypedef(wrap) }

    @JvmStatic
    fun <T> randomLongTypedef(wrap: (Long) -> T): T = wrap(randomLong())

    @JvmStatic
    fun <T> nullableRandomLongTypedef(wrap: (Long) -> T): T? = nullableOf { randomLongTypedef(wrap) }

    @JvmStatic
    fun <T> randomShortTypedef(wrap: (Short) -> T): T = wrap(randomShort())

    @JvmStatic
    fun <T> randomDoubleTypedef(wrap: (Double) -> T): T = wrap(randomDouble())

    @JvmStatic
    fun <T> nullableRandomDoubleTypedef(wrap: (Double) -> T): T? = nullableOf { randomDoubleTypedef(wrap) }
}
