package com.uber.model.core.generated.types.common.ui_component

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class PulseLoadingViewModelStyleType {
    UNKNOWN
}
