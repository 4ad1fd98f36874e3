/*
 * Carries one required national ID string, set through a Builder whose field starts null, so an
 * instance is created only after nationalId has been set. builderWithDefaults sets it from
 * RandomUtil.randomString, and stub builds from that.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(UpdateNationalIdRequest_GsonTypeAdapter::class)
data class UpdateNationalIdRequest(
        @Property
        @get:JvmName("nationalId")
        val nationalId: String
) {
    fun toBuilder(): Builder = Builder(
            nationalId = nationalId)

    @ThriftElement.Builder
    class Builder(private var nationalId: String? = null) {
        fun nationalId(nationalId: String) = apply { this.nationalId = nationalId }

        // If nationalId was never set, build throws NullPointerException("nationalId is null!")
        // instead of making the object; toBuilder always seeds a value, so a rebuilt copy passes.
        @RequiredMethods("nationalId")
        fun build(): UpdateNationalIdRequest = UpdateNationalIdRequest(
                nationalId = nationalId ?: throw NullPointerException("nationalId is null!"))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .nationalId(RandomUtil.randomString())

        @JvmStatic
        fun stub(): UpdateNationalIdRequest = builderWithDefaults().build()
    }
}
