/*
 * Describes a blur problem found in a document, with an optional page number and an optional
 * message. Both fields are nullable, so every construction path, including the Builder, succeeds
 * with any mix of values. Values are immutable and are changed through copy() or through
 * toBuilder() and build(). Gson reads and writes the JSON form through the adapter named in the
 * annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BlurIssue_GsonTypeAdapter::class)
open class BlurIssue {
    companion object {
        @JvmStatic
        fun builder(): BlurIssue.Builder {
            return BlurIssue.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): BlurIssue.Builder {
            return BlurIssue.Companion.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BlurIssue {
            // Each field is independently null or random, so a stub may have neither a page nor a
            // message.
            return BlurIssue(RandomUtil.nullableRandomLong(), RandomUtil.nullableRandomString())
        }
    }

    /**
     * Declared message first, but the constructor, copy, components and Builder all take page
     * first, then message.
     */
    private val message: String?
    private val page: Long?

    constructor(page: Long? = null, message: String? = null) : super() {
        this.page = page
        this.message = message

    }

    /**
     * Gives the same value as builder().build(), both fields null.
     */
    constructor() : this(null, null)

    open fun page(): Long? {
        return page
    }

    open fun message(): String? {
        return message
    }

    open fun toBuilder(): BlurIssue.Builder {
        return BlurIssue.Builder(page(), message())
    }

    operator fun component1(): Long? {
        return page()
    }

    operator fun component2(): String? {
        return message()
    }

    fun copy(page: Long? = this.page(), message: String? = this.message()): BlurIssue {
        return BlurIssue(page, message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlurIssue) {
            return false
        }
        if (page() != other.page()) {
            return false
        }
        if (message() != other.message()) {
            return false
        }
        return true
    }

    /**
     * Null fields count as 0; for page 2 and no message, the Long hash is 2, giving 2 * 31 + 0 =
     * 62.
     */
    override fun hashCode(): Int {
        return (page()?.hashCode() ?: 0) * 31 + (message()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BlurIssue(page=" + page() + ", message=" + message() + ")"
    }

    open class Builder internal constructor(page : Long? = null, message : String? = null) {
        private var page : Long? = null
        private var message : String? = null

        init {
            this.page = page
            this.message = message
        }


        open fun page(page:Long?):BlurIssue.Builder {
            this.page = page
            return this
        }


        open fun message(message:String?):BlurIssue.Builder {
            this.message = message
            return this
        }


        /**
         * Never throws, since both fields are optional.
         */
        open fun build() : BlurIssue {
            val page = page
            val message = message
            return BlurIssue(page, message)

        }
    }
}
