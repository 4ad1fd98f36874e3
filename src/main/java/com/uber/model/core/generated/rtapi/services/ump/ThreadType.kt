package com.uber.model.core.generated.rtapi.services.ump

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Known here only by the constants its callers name; Wire names are the constant names (see
 * EnumNameAdapter), and an unrecognised name reads back as UNKNOWN.
 */
enum class ThreadType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ThreadType> = EnumNameAdapter(ThreadType::class.java, UNKNOWN)
    }
}
