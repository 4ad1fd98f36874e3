/*
 * Models a tagged union whose only payload is an optional SingleButtonFullScreenCapacityData, with
 * a type tag that says which case applies. Instances never change; new values come from copy or
 * toBuilder, and Builder.build rejects a missing type. Companion factories build each case
 * directly, while stub and builderWithDefaults produce random values. Equality and hashing use
 * both the payload and the tag, and toString is computed once per instance.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SingleButtonFullScreenDataUnion_GsonTypeAdapter::class)
open class SingleButtonFullScreenDataUnion(
    private val fullScreenCapacityData: SingleButtonFullScreenCapacityData? = null,
    private val type: SingleButtonFullScreenDataUnionUnionType = SingleButtonFullScreenDataUnionUnionType.UNKNOWN
) {
    /**
     * The accessors are open, and equals, hashCode, copy, toBuilder and toString all read through
     * them rather than the fields, so a subclass override changes all of them.
     */
    open fun fullScreenCapacityData(): SingleButtonFullScreenCapacityData? = fullScreenCapacityData

    open fun type(): SingleButtonFullScreenDataUnionUnionType = type

    /**
     * Both flags check only the tag, so the payload may be null even when isFullScreenCapacityData
     * is true, as with createFullScreenCapacityData(null).
     */
    open val isUnknown: Boolean
        get() = type() == SingleButtonFullScreenDataUnionUnionType.UNKNOWN
    open val isFullScreenCapacityData: Boolean
        get() = type() == SingleButtonFullScreenDataUnionUnionType.FULL_SCREEN_CAPACITY_DATA

    override fun toString(): String {
        return _toString
    }

    /**
     * Built on the first toString call and then cached, which holds because the constructor values
     * are vals.
     */
    internal open val _toString: String by lazy {
        "SingleButtonFullScreenDataUnion(type=${type()}, fullScreenCapacityData=${fullScreenCapacityData()})"
    }

    /**
     * Seeds a Builder with the current values, so callers can change one field and build a new
     * instance while this one stays as it is.
     */
    internal open fun toBuilder(): Builder = Builder(fullScreenCapacityData(), type())

    /**
     * component1 and component2 allow destructuring such as val (data, type) = union, in
     * constructor order.
     */
    operator fun component1(): SingleButtonFullScreenCapacityData? = fullScreenCapacityData()

    operator fun component2(): SingleButtonFullScreenDataUnionUnionType = type()

    /**
     * The defaults read the accessors, so copy(type = UNKNOWN) keeps the current payload and
     * changes only the tag.
     */
    fun copy(
        fullScreenCapacityData: SingleButtonFullScreenCapacityData? = this.fullScreenCapacityData(),
        type: SingleButtonFullScreenDataUnionUnionType = this.type()
    ): SingleButtonFullScreenDataUnion = SingleButtonFullScreenDataUnion(fullScreenCapacityData, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is is-based, so an instance of a subclass can equal a base instance when
        // payload and tag match.
        if (other !is SingleButtonFullScreenDataUnion) return false
        return fullScreenCapacityData() == other.fullScreenCapacityData() && type() == other.type()
    }

    /**
     * Multiplies the payload hash, or 0 when the payload is null, by 31 and adds the tag hash; a
     * null payload with UNKNOWN hashes to UNKNOWN.hashCode(). This agrees with equals because both
     * use the same two values.
     */
    override fun hashCode(): Int =
        (fullScreenCapacityData()?.hashCode() ?: 0) * 31 + type().hashCode()

    /**
     * The constructor parameters only seed the mutable fields through init below.
     */
    open class Builder(
        fullScreenCapacityData: SingleButtonFullScreenCapacityData? = null,
        type: SingleButtonFullScreenDataUnionUnionType? = SingleButtonFullScreenDataUnionUnionType.UNKNOWN
    ) {
        private var fullScreenCapacityData: SingleButtonFullScreenCapacityData? = null
        // The field is nullable because the constructor accepts null, but build refuses to finish
        // without it.
        private var type: SingleButtonFullScreenDataUnionUnionType? = null

        open fun fullScreenCapacityData(fullScreenCapacityData: SingleButtonFullScreenCapacityData?): Builder =
            apply {
                this.fullScreenCapacityData = fullScreenCapacityData
            }

        // The setter takes a non-null type, so null can reach the field only through the
        // constructor argument.
        open fun type(type: SingleButtonFullScreenDataUnionUnionType): Builder = apply { this.type = type }
        open fun build(): SingleButtonFullScreenDataUnion {
            // Throws NullPointerException with the message "type is null!" when no type is set, as
            // in Builder(type = null).build(); the payload may stay null.
            return SingleButtonFullScreenDataUnion(
                    fullScreenCapacityData = fullScreenCapacityData,
                    type = type ?: throw NullPointerException("type is null!"))
        }

        // This init must stay below the property declarations: initializers run in textual order,
        // so moving it above them would let the null initializers erase the constructor arguments.
        init {
            this.fullScreenCapacityData = fullScreenCapacityData
            this.type = type
        }
    }

    companion object {
        /**
         * builder() starts from the defaults, with no payload and the tag UNKNOWN.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so each call seeds different values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The payload and the tag come from separate RandomUtil calls with no link between them,
         * so the result need not be a consistent case.
         */
        @JvmStatic
        fun stub(): SingleButtonFullScreenDataUnion = SingleButtonFullScreenDataUnion(
            fullScreenCapacityData = RandomUtil.nullableOf(SingleButtonFullScreenCapacityData.Companion::stub),
            type = RandomUtil.randomMemberOf(SingleButtonFullScreenDataUnionUnionType::class.java)
        )

        /**
         * Sets the tag to FULL_SCREEN_CAPACITY_DATA whatever the argument, null included.
         */
        @JvmStatic
        fun createFullScreenCapacityData(fullScreenCapacityData: SingleButtonFullScreenCapacityData?) = SingleButtonFullScreenDataUnion(
            fullScreenCapacityData = fullScreenCapacityData,
            type = SingleButtonFullScreenDataUnionUnionType.FULL_SCREEN_CAPACITY_DATA
        )

        /**
         * Leaves the payload at its default of null and tags the union UNKNOWN, so the result
         * equals builder().build().
         */
        @JvmStatic
        fun createUnknown() = SingleButtonFullScreenDataUnion(
                type = SingleButtonFullScreenDataUnionUnionType.UNKNOWN)
    }
}
