package com.uber.model.core.generated.edge.services.rewards.models

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class RewardsGameSectionType {
    UNKNOWN
}
