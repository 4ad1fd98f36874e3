/*
 * Describes a membership container card's layout settings as an immutable value whose six fields
 * all default to null. To change it, toBuilder() seeds a Builder with the current fields, setters
 * overwrite some of them, and build() makes a new instance. The original is never changed. The
 * companion gives an empty builder, a stub-seeded builder and a stub that nests
 * MembershipContainerCardBorder.stub().
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipContainerCardConfig_GsonTypeAdapter::class)
data class MembershipContainerCardConfig(
    @get:JvmName("border") val border: MembershipContainerCardBorder? = null,
    @get:JvmName("cornerType") val cornerType: MembershipContainerCardCorner? = null,
    @get:JvmName("margin") val margin: PlatformSpacingUnit? = null,
    @get:JvmName("padding") val padding: PlatformSpacingUnit? = null,
    @get:JvmName("orientation") val orientation: MembershipContainerCardOrientation? = null,
    @get:JvmName("containerMargins") val containerMargins: PlatformEdgeInsets? = null
) {
    /**
     * Arguments are positional and must match the Builder constructor's order; margin and padding
     * share a type, so swapping them would still compile.
     */
    fun toBuilder() = Builder(border, cornerType, margin, padding, orientation, containerMargins)
    class Builder(
        private var border: MembershipContainerCardBorder? = null,
        private var cornerType: MembershipContainerCardCorner? = null,
        private var margin: PlatformSpacingUnit? = null,
        private var padding: PlatformSpacingUnit? = null,
        private var orientation: MembershipContainerCardOrientation? = null,
        private var containerMargins: PlatformEdgeInsets? = null
    ) {
        // Each setter assigns its field and returns this Builder so calls chain; passing null
        // clears the field.
        fun border(border: MembershipContainerCardBorder?) =
            apply { this.border = border }
        fun cornerType(cornerType: MembershipContainerCardCorner?) =
            apply { this.cornerType = cornerType }
        fun margin(margin: PlatformSpacingUnit?) =
            apply { this.margin = margin }
        fun padding(padding: PlatformSpacingUnit?) =
            apply { this.padding = padding }
        fun orientation(orientation: MembershipContainerCardOrientation?) =
            apply { this.orientation = orientation }
        fun containerMargins(containerMargins: PlatformEdgeInsets?) =
            apply { this.containerMargins = containerMargins }
        // Reads the Builder's values at call time; the Builder can be reused afterwards, and later
        // setter calls don't affect instances already built.
        fun build() = MembershipContainerCardConfig(border, cornerType, margin, padding, orientation, containerMargins)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Builds a test instance: nested objects come from their own stub() calls and enum fields
         * from RandomUtil, each passed through a nullable helper.
         */
        @JvmStatic
        fun stub() = MembershipContainerCardConfig(
            border = RandomUtil.nullableOf { MembershipContainerCardBorder.stub() },
            cornerType = RandomUtil.nullableRandomMemberOf(MembershipContainerCardCorner::class.java),
            margin = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java),
            padding = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java),
            orientation = RandomUtil.nullableRandomMemberOf(MembershipContainerCardOrientation::class.java),
            containerMargins = RandomUtil.nullableOf { PlatformEdgeInsets.stub() }
        )
    }
}
