package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(BarcodeScanFinalState_GsonTypeAdapter::class)
enum class BarcodeScanFinalState {
    UNKNOWN
}
