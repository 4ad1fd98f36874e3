package com.uber.model.core.generated.fraud.riskexperience

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as DIALOG.
 */
@GsonSerializable(TriggerType_GsonTypeAdapter::class)
enum class TriggerType {
    DIALOG
}
