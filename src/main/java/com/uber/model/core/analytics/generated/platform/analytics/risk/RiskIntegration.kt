package com.uber.model.core.analytics.generated.platform.analytics.risk

/** The product flow a risk action runs in, as analytics names it. */
enum class RiskIntegration {
    PAYMENT_PROFILE_MANAGEMENT
}
