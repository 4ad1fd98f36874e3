/*
 * Holds an error payload of six values that Gson reads and writes through the type adapter named
 * in the annotation, with the detail value stored under the JSON key "cause". Instances cannot be
 * changed: new ones come from the constructor, from the nested Builder (which checks required
 * values and turns collections into immutable ones), or from copy and toBuilder. The companion
 * hands out empty builders, builders pre-filled from a random stub, and the stub itself. Equality,
 * hashing, copying and destructuring all read through the open accessors, so a subclass that
 * overrides an accessor changes all of them.
 */
package com.uber.model.core.generated.freight.ufo

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NotFoundError_GsonTypeAdapter::class)
open class NotFoundError(
    private val message: String,
    private val stack: String,
    @SerializedName("cause")
    private val detail: String,
    private val causes: ImmutableList<String>,
    private val data: ImmutableMap<String, String>? = null,
    private val shouldRetry: Boolean? = false,
) {
    open fun message(): String = message

    open fun stack(): String = stack

    open fun detail(): String = detail

    open fun causes(): ImmutableList<String> = causes

    open fun data(): ImmutableMap<String, String>? = data

    open fun shouldRetry(): Boolean? = shouldRetry

    /**
     * The ImmutableList and ImmutableMap go into the builder's List and Map slots, and build
     * copies them again with copyOf.
     */
    open fun toBuilder() = Builder(
        message = message(),
        stack = stack(),
        detail = detail(),
        causes = causes(),
        data = data(),
        shouldRetry = shouldRetry(),
    )

    operator fun component1(): String = message()

    operator fun component2(): String = stack()

    operator fun component3(): String = detail()

    operator fun component4(): ImmutableList<String> = causes()

    operator fun component5(): ImmutableMap<String, String>? = data()

    operator fun component6(): Boolean? = shouldRetry()

    fun copy(
        message: String = message(),
        stack: String = stack(),
        detail: String = detail(),
        causes: ImmutableList<String> = causes(),
        data: ImmutableMap<String, String>? = data(),
        shouldRetry: Boolean? = shouldRetry(),
    ): NotFoundError = NotFoundError(message, stack, detail, causes, data, shouldRetry)

    /**
     * Because the type check is "is NotFoundError", an instance of a subclass with the same six
     * values equals an instance of the base class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotFoundError) return false
        if (message() != other.message()) return false
        if (stack() != other.stack()) return false
        if (detail() != other.detail()) return false
        if (causes() != other.causes()) return false
        if (data() != other.data()) return false
        if (shouldRetry() != other.shouldRetry()) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 chain in field order, and a null data or shouldRetry counts as
     * 0, so objects that are equal under equals always hash the same.
     */
    override fun hashCode(): Int =
        ((((message().hashCode() * 31 + stack().hashCode()) * 31 + detail().hashCode()) * 31 +
            causes().hashCode()) * 31 + (data()?.hashCode() ?: 0)) * 31 +
            (shouldRetry()?.hashCode() ?: 0)

    override fun toString(): String =
        "NotFoundError(message=${message()}, stack=${stack()}, detail=${detail()}, causes=${causes()}, data=${data()}, shouldRetry=${shouldRetry()})"

    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var data: Map<String, String>? = null,
        private var shouldRetry: Boolean? = false,
    ) {
        open fun message(message: String) = apply { this.message = message }
        open fun stack(stack: String) = apply { this.stack = stack }
        open fun detail(detail: String) = apply { this.detail = detail }
        open fun causes(causes: List<String>) = apply { this.causes = causes }
        open fun data(data: Map<String, String>?) = apply { this.data = data }
        open fun shouldRetry(shouldRetry: Boolean?) = apply { this.shouldRetry = shouldRetry }

        /**
         * Checks message, stack, detail and causes in that order and throws a NullPointerException
         * naming the first one that is missing. A null data stays null; a non-null data or causes
         * is copied into an immutable collection, so later changes to the caller's map or list do
         * not reach the built object.
         */
        open fun build(): NotFoundError {
            return NotFoundError(
                message = message ?: throw NullPointerException("message is null!"),
                stack = stack ?: throw NullPointerException("stack is null!"),
                detail = detail ?: throw NullPointerException("detail is null!"),
                causes = ImmutableList.copyOf(causes ?: throw NullPointerException("causes is null!")),
                data = data?.let { ImmutableMap.copyOf(it) },
                shouldRetry = shouldRetry,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Because every required value already comes from stub, build succeeds even when no setter
         * is called.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NotFoundError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }),
            data = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
            shouldRetry = RandomUtil.nullableRandomBoolean(),
        )
    }
}
