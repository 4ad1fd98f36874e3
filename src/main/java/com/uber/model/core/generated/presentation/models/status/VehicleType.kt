/*
 * Describes a vehicle type by capacity, VehicleTypeId, make and model, all required, as an
 * immutable value serialized through VehicleType_GsonTypeAdapter. A Builder holds nullable copies
 * of the fields, so they can be set in any order. toBuilder seeds the Builder from an existing
 * value, and build checks that each field is set. stub fills every field through RandomUtil, and
 * builderWithDefaults seeds a Builder from a stub.
 */
package com.uber.model.core.generated.presentation.models.status

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.marketplace.fulfillment.models.references.VehicleTypeId
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VehicleType_GsonTypeAdapter::class)
data class VehicleType(
    @get:JvmName("capacity") val capacity: Int,
    @get:JvmName("id") val id: VehicleTypeId,
    @get:JvmName("make") val make: String,
    @get:JvmName("model") val model: String
) {
    inline fun toBuilder() = Builder(capacity, id, make, model)
    open class Builder(
        private var capacity: Int? = null,
        private var id: VehicleTypeId? = null,
        private var make: String? = null,
        private var model: String? = null
    ) {
        fun capacity(capacity: Int) = apply { this.capacity = capacity }
        fun id(id: VehicleTypeId) = apply { this.id = id }
        fun make(make: String) = apply { this.make = make }
        fun model(model: String) = apply { this.model = model }
        // Fields are checked in declaration order. For example, a Builder missing both id and make
        // throws NullPointerException with the message "id is null!".
        fun build() = VehicleType(
            capacity = capacity ?: throw NullPointerException("capacity is null!"),
            id = id ?: throw NullPointerException("id is null!"),
            make = make ?: throw NullPointerException("make is null!"),
            model = model ?: throw NullPointerException("model is null!")
        )
    }

    companion object {
        @JvmStatic
        inline fun builder() = Builder()

        @JvmStatic
        inline fun builderWithDefaults(): Builder = VehicleType.stub().toBuilder()

        @JvmStatic
        fun stub() = VehicleType(
            capacity = RandomUtil.randomInt(),
            id = RandomUtil.randomIntTypedef(VehicleTypeId.Companion::wrap) as VehicleTypeId,
            make = RandomUtil.randomString(),
            model = RandomUtil.randomString()
        )
    }
}
