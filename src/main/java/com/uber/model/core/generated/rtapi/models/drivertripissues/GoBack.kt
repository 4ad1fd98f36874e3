/*
 * GoBack holds no data. Its only property is a transient placeholder, needed because a Kotlin data
 * class needs one, and every builder and stub path leaves it null.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement

@ThriftElement
@GsonSerializable(GoBack_GsonTypeAdapter::class)
data class GoBack(
    @Property
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null) {

    @ThriftElement.Builder
    class Builder internal constructor() {

        fun build(): GoBack = GoBack(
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
