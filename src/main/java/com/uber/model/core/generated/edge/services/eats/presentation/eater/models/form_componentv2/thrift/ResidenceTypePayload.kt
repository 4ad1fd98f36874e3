package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ResidenceTypePayload {
    companion object {
        @JvmStatic
        fun stub(): ResidenceTypePayload = ResidenceTypePayload()
    }
}
