/*
 * Models a tagged union for header card metadata: type names the case, and homeFeedMetadata holds
 * the payload of the one non-unknown case. Values come from the constructor, the create factories
 * or the Builder, while stub fills both fields at random. Nothing checks that the tag and the
 * payload agree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderCardMetadata_GsonTypeAdapter::class)
data class HeaderCardMetadata(
        @get:JvmName("homeFeedMetadata")
        val homeFeedMetadata: HomeFeedMetadata? = null,
        @get:JvmName("type")
        val type: HeaderCardMetadataUnionType = HeaderCardMetadataUnionType.UNKNOWN
) {
    /**
     * Checks the tag only, so homeFeedMetadata may still be null.
     */
    val isHomeFeedMetadata: Boolean
        get() = type == HeaderCardMetadataUnionType.HOME_FEED_METADATA

    val isUnknown: Boolean
        get() = type == HeaderCardMetadataUnionType.UNKNOWN

    override fun toString(): String {
        return _toString
    }
    /**
     * Built on the first toString call and reused after that; as a body property, it takes no part
     * in equals or hashCode.
     */
    internal val _toString: String by lazy {
            "HeaderCardMetadata(type=$type, homeFeedMetadata=$homeFeedMetadata)"
    }


    class Builder(
        private var homeFeedMetadata: HomeFeedMetadata? = null,
        private var type: HeaderCardMetadataUnionType? = HeaderCardMetadataUnionType.UNKNOWN
    ) {
        fun homeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?) = apply { this.homeFeedMetadata = homeFeedMetadata }

        fun type(type: HeaderCardMetadataUnionType) = apply { this.type = type }
        
        /**
         * The type setter takes only non-null values, so this exception can arise only from a
         * Builder constructed with type = null.
         */
        fun build(): HeaderCardMetadata {
            return HeaderCardMetadata(
                homeFeedMetadata,
                type ?: throw NullPointerException("type is null!")
            )
        }
    }
    
    internal fun toBuilder() = Builder(homeFeedMetadata, type)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun createUnknown() = HeaderCardMetadata(type = HeaderCardMetadataUnionType.UNKNOWN)

        @JvmStatic
        fun createHomeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?) = HeaderCardMetadata(homeFeedMetadata = homeFeedMetadata, type = HeaderCardMetadataUnionType.HOME_FEED_METADATA)

        @JvmStatic
        fun stub():HeaderCardMetadata {
            return HeaderCardMetadata(
                        homeFeedMetadata = RandomUtil.nullableOf { HomeFeedMetadata.stub() },
                        type = RandomUtil.randomMemberOf(HeaderCardMetadataUnionType::class.java)
            )
        }
    }
}
