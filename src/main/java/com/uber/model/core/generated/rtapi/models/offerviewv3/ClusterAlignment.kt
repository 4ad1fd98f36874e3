package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Known here only by the constants its callers name; Wire names are the constant names (see
 * EnumNameAdapter), and an unrecognised name reads back as UNKNOWN.
 */
enum class ClusterAlignment {
    UNKNOWN,
    LEADING;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClusterAlignment> = EnumNameAdapter(ClusterAlignment::class.java, UNKNOWN)
    }
}
