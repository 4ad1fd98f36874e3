package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableSet

@GsonSerializable(OnAppBootReq_GsonTypeAdapter::class) data class OnAppBootReq(
    @get:JvmName("driver_uuid") val driver_uuid: String? = null,
    @get:JvmName("statuses") val statuses: ImmutableSet<LoadStatus>? = null,
    @get:JvmName("carrierUUID") val carrierUUID: String? = null
) {
    
    fun toBuilder(): Builder {
        return Builder(
            driver_uuid = driver_uuid,
            statuses = statuses,
            carrierUUID = carrierUUID
        )
    }
    
    /**
     * The builder holds statuses as a plain Set, and the conversion to ImmutableSet happens only in
     * build(). toBuilder() can pass the ImmutableSet value in here because it is accepted where a Set is
     * expected.
     */
    class Builder(
        private var driver_uuid: String? = null,
        private var statuses: Set<LoadStatus>? = null,
        private var carrierUUID: String? = null
        ) {
                fun driver_uuid(driver_uuid: String?): Builder {
            this.driver_uuid = driver_uuid
            return this
        }
                fun statuses(statuses: Set<LoadStatus>?): Builder {
            this.statuses = statuses
            return this
        }
                fun carrierUUID(carrierUUID: String?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }
        /**
         * A null statuses stays null, because ImmutableSet.a runs only on a non-null set.
         */
        fun build(): OnAppBootReq {
           return OnAppBootReq(
                 driver_uuid = driver_uuid, 
                 statuses = statuses?.let { ImmutableSet.copyOf(it) }, 
                 carrierUUID = carrierUUID
                   ) 
        }
    }
    companion object {

         @JvmStatic fun builder(): Builder {
            return Builder()
        }

         @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }


         @JvmStatic fun stub(): OnAppBootReq {
            return OnAppBootReq(
                 driver_uuid = RandomUtil.nullableRandomString(), 
                 statuses = RandomUtil.nullableRandomSetOf{  RandomUtil.randomMemberOf(LoadStatus::class.java)}?.let { ImmutableSet.copyOf(it) }, 
                 carrierUUID = RandomUtil.nullableRandomString()
                   ) 
        }
    }
}
