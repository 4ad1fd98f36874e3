/*
 * Holds three optional flags for a truck post destination filter as a BaseEvent and writes the set
 * ones into a prefixed string map. The Kotlin properties are named short_ and long_, but the map
 * keys and toString use short and long. Changes go through copy or through Builder, which
 * toBuilder seeds from an instance. The companion also gives all-null and stub-seeded builders.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class TruckPostDestinationFilterMetadata(
  @get:JvmName("local") open val local: Boolean? = null,
  @get:JvmName("short_") open val short_: Boolean? = null,
  @get:JvmName("long_") open val long_: Boolean? = null,
) : BaseEvent() {
  /**
   * Keys for short_ and long_ drop the underscore: prefix "f." with short_ false writes
   * "f.short"="false". Null flags add no entry.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    local?.let { map[prefix + "local"] = it.toString() }
    short_?.let { map[prefix + "short"] = it.toString() }
    long_?.let { map[prefix + "long"] = it.toString() }
  }


  override fun schemaName(): String = this::class.java.simpleName

  fun component1(): Boolean? = local

  fun component2(): Boolean? = short_

  fun component3(): Boolean? = long_

  /**
   * Defaults keep current values, so copy(long_ = true) changes only that flag.
   */
  fun copy(
    local: Boolean? = this.local,
    short_: Boolean? = this.short_,
    long_: Boolean? = this.long_,
  ): TruckPostDestinationFilterMetadata {
    return TruckPostDestinationFilterMetadata(local, short_, long_)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TruckPostDestinationFilterMetadata) return false
    if (local != other.local) return false
    if (short_ != other.short_) return false
    if (long_ != other.long_) return false
    return true
  }

  /**
   * Polynomial with multiplier 31 and null as 0. For example, local true and the others null gives
   * 1231 * 31 * 31 = 1182991, since Boolean true hashes to 1231.
   */
  override fun hashCode(): Int {
    return ((local?.hashCode() ?: 0) * 31 + (short_?.hashCode() ?: 0)) * 31 +
      (long_?.hashCode() ?: 0)
  }

  override fun toString(): String {
    // Labels match the map keys without underscores, so output reads short= and long= even though
    // the properties are short_ and long_.
    return "TruckPostDestinationFilterMetadata(local=$local, short=$short_, long=$long_)"
  }

  /**
   * Mutable holder whose setters chain, and build makes a new instance from the current flags each
   * time it is called.
   */
  open class Builder(
  private var local: Boolean? = null,
  private var short_: Boolean? = null,
  private var long_: Boolean? = null,
  ) {
  open fun local(local: Boolean?): Builder = apply { this.local = local }
  open fun short_(short_: Boolean?): Builder = apply { this.short_ = short_
  }

  open fun long_(long_: Boolean?): Builder = apply { this.long_ = long_
  }

  open fun build(): TruckPostDestinationFilterMetadata {
    return TruckPostDestinationFilterMetadata(
      local = local,
      short_ = short_,
      long_ = long_,
    )
  }
}

  /**
   * Carries all three flags into the builder, so unset setters leave them as they are.
   */
  open fun toBuilder(): Builder {
    return Builder(
      local = local,
      short_ = short_,
      long_ = long_,
    )
  }


  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder(
      local = null,
      short_ = null,
      long_ = null,
    )
    }


    /**
     * Starts from stub values, so the result differs from builder(), whose flags all begin as
     * null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): TruckPostDestinationFilterMetadata {
      return TruckPostDestinationFilterMetadata(
    local = RandomUtil.nullableRandomBoolean(),
    short_ = RandomUtil.nullableRandomBoolean(),
    long_ = RandomUtil.nullableRandomBoolean(),
    )
    }
  }
}
