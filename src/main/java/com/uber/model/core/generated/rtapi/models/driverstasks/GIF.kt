/*
 * Holds four optional values, loopCount, crc32, id and url, each null unless it is set. Builder
 * collects them through chained setters, and build() passes them to the constructor in declaration
 * order. stub() and builder().build() both give an instance with every value null. The annotation
 * routes Gson to GIF_GsonTypeAdapter.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GIF_GsonTypeAdapter::class)
open class GIF(
    private val loopCount: Int? = null,
    private val crc32: Int? = null,
    private val id: Int? = null,
    private val url: String? = null
) {
    open fun loopCount(): Int? = loopCount
    open fun crc32(): Int? = crc32
    open fun id(): Int? = id
    open fun url(): String? = url

    /**
     * Value equality over all four fields. hashCode hashes the same four, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean = other is GIF && loopCount == other.loopCount && crc32 == other.crc32 && id == other.id && url == other.url

    override fun hashCode(): Int = java.util.Objects.hash(loopCount, crc32, id, url)

    override fun toString(): String = "GIF(loopCount=$loopCount, crc32=$crc32, id=$id, url=$url)"

    open class Builder(
        private var loopCount: Int? = null,
        private var crc32: Int? = null,
        private var id: Int? = null,
        private var url: String? = null
    ) {
        /**
         * Each setter returns the same Builder through apply so calls can chain; setting a value
         * twice keeps the later one.
         */
        open fun loopCount(loopCount: Int?) = apply { this.loopCount = loopCount }
        open fun crc32(crc32: Int?) = apply { this.crc32 = crc32 }
        open fun id(id: Int?) = apply { this.id = id }
        open fun url(url: String?) = apply { this.url = url }
        open fun build(): GIF = GIF(loopCount, crc32, id, url)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GIF = GIF()
    }
}
