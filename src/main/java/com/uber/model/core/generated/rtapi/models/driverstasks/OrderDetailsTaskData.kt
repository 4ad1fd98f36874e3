/*
 * Holds the details of a delivery order as an immutable value: its items, sender and recipient,
 * plus an optional order id and remark. Builder gathers these values, or nested sender and
 * recipient builders, and build() resolves them into a new instance. toBuilder() feeds an
 * instance's values back into a Builder. The companion's builderWithDefaults() and stub() fill
 * every field with random stub data.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderDetailsTaskData_GsonTypeAdapter::class)
@ThriftElement
data class OrderDetailsTaskData
constructor(
        @Property @get:JvmName("items") val items: ImmutableList<DeliveryItem>,
        @Property @get:JvmName("sender") val sender: DeliveryEntity,
        @Property @get:JvmName("recipient") val recipient: DeliveryEntity,
        @Property @get:JvmName("orderId") val orderId: String? = null,
        @Property @get:JvmName("remark") val remark: DeliveryRemark? = null
) {

    open class Builder
    constructor(private var items: List<DeliveryItem>? = null, private var sender: DeliveryEntity? = null, private var recipient: DeliveryEntity? = null, private var orderId: String? = null, private var remark: DeliveryRemark? = null) {
        // Once one of these nested builders exists, build() uses it instead of the plain sender or
        // recipient field.
        private var _senderBuilder: DeliveryEntity.Builder? = null
        private var _recipientBuilder: DeliveryEntity.Builder? = null

        open fun items(items: List<DeliveryItem>) = apply {
            this.items = items
        }

        // The first call seeds the builder from any sender already set and then clears that field.
        // Later calls return the same builder, so edits to it are kept until build().
        open fun senderBuilder() = _senderBuilder ?: run {
            val builderWithValue = sender?.toBuilder() ?: DeliveryEntity.builder()
            sender = null
            _senderBuilder = builderWithValue
            builderWithValue
        }

        open fun sender(sender: DeliveryEntity) = apply {
            // This guard makes sender() throw IllegalStateException once senderBuilder() has been
            // called, since build() would ignore the value.
            check(_senderBuilder == null) { "Cannot set sender after calling senderBuilder()" }
            this.sender = sender
        }
        open fun recipientBuilder() = _recipientBuilder ?: run {
            val builderWithValue = recipient?.toBuilder() ?: DeliveryEntity.builder()
            recipient = null
            _recipientBuilder = builderWithValue
            builderWithValue
        }

        open fun recipient(recipient: DeliveryEntity) = apply {
            check(_recipientBuilder == null) { "Cannot set recipient after calling recipientBuilder()" }
            this.recipient = recipient
        }
        open fun orderId(orderId: String?) = apply { this.orderId = orderId }
        open fun remark(remark: DeliveryRemark?) = apply { this.remark = remark }

        @RequiredMethods("items", "sender|senderBuilder", "recipient|recipientBuilder")
        open fun build(): OrderDetailsTaskData {

            // Missing sender or recipient falls back to an empty entity.
            val sender = _senderBuilder?.build() ?: this.sender ?: DeliveryEntity.builder().build()
            // For each party, the nested builder wins, then the set value, then an empty entity.
            val recipient = _recipientBuilder?.build() ?: this.recipient ?: DeliveryEntity.builder().build()
            // Copying makes later changes to the caller's list invisible in the built object.
            // Items left unset make build() throw here.
            val items = this.items?.let {
                ImmutableList.copyOf(it)
            } ?: throw NullPointerException("items is null!")

            return OrderDetailsTaskData(items, sender, recipient, this.orderId, this.remark)
        }

    }

    // Only plain values are passed, so nested builders start fresh from them.
    fun toBuilder() = Builder(items, sender, recipient, orderId, remark)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        // The orderId and remark values may come out null here.
        @JvmStatic
        fun builderWithDefaults() = builder()
                .items(RandomUtil.randomListOf(DeliveryItem.Companion::stub))
                .sender(DeliveryEntity.stub())
                .recipient(DeliveryEntity.stub())
                .orderId(RandomUtil.nullableRandomString())
                .remark(RandomUtil.nullableOf(DeliveryRemark.Companion::stub))
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
