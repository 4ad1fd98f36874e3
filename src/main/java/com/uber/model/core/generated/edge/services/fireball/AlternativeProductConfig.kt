/*
 * Immutable holder for one optional integer, vvid, serialized by its Gson type adapter. Builder
 * and toBuilder() let callers copy an instance and change the field, and stub() yields an instance
 * with vvid null.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AlternativeProductConfig_GsonTypeAdapter::class)
data class AlternativeProductConfig(
  @get:JvmName("vvid")
  val vvid: Int? = null
) {

    class Builder(
        private var vvid: Int? = null
    ) {

        fun vvid(vvid: Int?) = apply { this.vvid = vvid }

        fun build(): AlternativeProductConfig {
            return AlternativeProductConfig(
                vvid = this.vvid
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            vvid = this.vvid
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): AlternativeProductConfig = AlternativeProductConfig()
    }
}
