/*
 * Wraps the single required group name of a text header. The constructor needs a non-null name.
 * The Builder stores it as nullable until build checks it. toBuilder and builderWithDefaults
 * pre-fill the name, so builders they create always pass that check.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A text header of a feed card group.
 *
 * @param groupName The name of the header. Required field.
 */
@GsonSerializable(FeedCardGroupTextHeader_GsonTypeAdapter::class)
data class FeedCardGroupTextHeader
@JvmOverloads
constructor(
    @get:JvmName("groupName")
    val groupName: String
) {
    fun toBuilder(): Builder {
        return Builder(
            groupName = groupName
        )
    }

    companion object {
        @JvmStatic
        fun stub(): FeedCardGroupTextHeader {
            // Uses a random string as the name, which gives builderWithDefaults a name that
            // satisfies build.
            return FeedCardGroupTextHeader(
                groupName = RandomUtil.randomString()
            )
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }

    // The name starts as null here, so a Builder from builder() needs a groupName call before
    // build.
    class Builder(
        private var groupName: String? = null
    ) {

        fun groupName(groupName: String): Builder {
            this.groupName = groupName
            return this
        }

        fun build(): FeedCardGroupTextHeader {
            // Throws NullPointerException when no name was ever set, instead of building a header
            // with no name.
            return FeedCardGroupTextHeader(
                groupName = groupName ?: throw NullPointerException("groupName is null!")
            )
        }
    }
}
