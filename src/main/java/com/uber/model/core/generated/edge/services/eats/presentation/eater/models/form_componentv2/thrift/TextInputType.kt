package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class TextInputType {
    UNKNOWN
}
