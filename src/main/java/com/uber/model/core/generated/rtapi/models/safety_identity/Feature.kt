/*
 * Pairs a required name with a required Data value. The Builder accumulates both and checks them
 * in build. stub fills the name randomly and nests Data.stub for the value.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Feature_GsonTypeAdapter::class)
data class Feature(
    @get:JvmName("name") val name: String,
    @get:JvmName("value") val `value`: Data
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): Feature = Feature(
            name = 
                RandomUtil.randomString(),
            `value` = 
                Data.stub()
        )
    }

    /**
     * toBuilder copies both current values, so calling build on the result right away yields an
     * equal Feature.
     */
    fun toBuilder(): Builder = Builder(name, `value`)
    open class Builder(
        private var name: String? = null,
        private var `value`: Data? = null
    ) {
        open fun name(name: String): Builder = 
            apply { this.name = name }

        open fun `value`(`value`: Data): Builder = 
            apply { this.`value` = `value` }

        open fun build(): Feature {
            // name is checked before value. When both are missing, the exception names only name.
            val name: String = this.name ?: throw NullPointerException("name is null!")
            val `value`: Data = this.`value` ?: throw NullPointerException("value is null!")
            return Feature(name, `value`)
        }
    }
}
