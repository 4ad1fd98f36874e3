package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter

/**
 * The predefined shadows of PlatformShadow. No file names a constant, so this build has only
 * UNKNOWN; on the wire a constant travels as its name (see EnumNameAdapter) and another name reads
 * back as UNKNOWN.
 */
enum class PlatformShadowType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformShadowType> = EnumNameAdapter(PlatformShadowType::class.java, UNKNOWN)
    }
}
