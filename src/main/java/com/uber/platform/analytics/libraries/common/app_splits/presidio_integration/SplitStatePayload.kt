package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class SplitStatePayload(
    val loggedSplitType: LoggedSplitType,
    val splits: ImmutableList<String>,
): BaseEvent() {
    override fun schemaName(): String = javaClass.simpleName

    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        map.put(prefix + "loggedSplitType", loggedSplitType.toString())
        // The whole splits list goes into one map value, serialized by GsonBuilder, rather than one key
        // per entry.
        map.put(prefix + "splits", GsonBuilder().create().toJson(splits))
    }

    companion object
}
