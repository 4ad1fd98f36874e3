/*
 * Dismiss carries no data. Kotlin requires a data class to have at least one constructor property,
 * so it holds a transient placeholder that builder, builderWithDefaults and stub all leave null.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement

@ThriftElement
@GsonSerializable(Dismiss_GsonTypeAdapter::class)
data class Dismiss(
    @Property
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null) {

    @ThriftElement.Builder
    class Builder internal constructor() {

        fun build(): Dismiss = Dismiss(
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
