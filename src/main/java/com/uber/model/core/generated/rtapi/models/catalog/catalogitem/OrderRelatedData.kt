/*
 * Pairs an optional order UUID with an optional order-item UUID as an immutable value with Gson
 * support. equals compares the fields one at a time, and hashCode combines them with a 31
 * multiplier. The Builder, copy and toBuilder all pass both fields through unchanged in the same
 * order.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(OrderRelatedData_GsonTypeAdapter::class)
open class OrderRelatedData(@get:JvmName("orderUUID") open val orderUUID: UUID? = null, @get:JvmName("orderItemUUID") open val orderItemUUID: UUID? = null) {
  override fun toString() = "OrderRelatedData(orderUUID=$orderUUID, orderItemUUID=$orderItemUUID)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderRelatedData) return false
    if (orderUUID != other.orderUUID) return false
    if (orderItemUUID != other.orderItemUUID) return false
    return true
  }

  /**
   * Null fields count as 0. For example, an orderUUID hashing to 5 with a null orderItemUUID gives
   * 5 * 31 + 0 = 155, and Int overflow wraps silently.
   */
  override fun hashCode(): Int = (orderUUID?.hashCode() ?: 0) * 31 + (orderItemUUID?.hashCode() ?: 0)

  fun component1(): UUID? = orderUUID

  fun component2(): UUID? = orderItemUUID

  /**
   * Each default keeps the current value, so copy(orderItemUUID = x) changes only that field.
   * Passing null explicitly clears a field.
   */
  fun copy(orderUUID: UUID? = this.orderUUID, orderItemUUID: UUID? = this.orderItemUUID): OrderRelatedData = OrderRelatedData(orderUUID, orderItemUUID)

  open fun toBuilder(): Builder = Builder(orderUUID = orderUUID, orderItemUUID = orderItemUUID)

  open class Builder(private var orderUUID: UUID? = null, private var orderItemUUID: UUID? = null) {
    open fun orderUUID(orderUUID: UUID?): Builder = apply { this.orderUUID = orderUUID }

    open fun orderItemUUID(orderItemUUID: UUID?): Builder = apply { this.orderItemUUID = orderItemUUID }

    open fun build(): OrderRelatedData = OrderRelatedData(orderUUID = orderUUID, orderItemUUID = orderItemUUID)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = OrderRelatedData(orderUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap), orderItemUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
  }
}
