/*
 * Builds a fixed AppliedXpModel of three rollout configs. Each config pairs an XpIdentifier in the
 * same namespace with an immutable set of app snapshots. Every value is hardcoded, so changing a
 * rollout means editing this object.
 */
package app.reporter

import com.google.common.collect.ImmutableSet

internal object XpConfigProvider {

    fun create(): AppliedXpModel {
        // ImmutableSet.of keeps insertion order and drops equal elements. Since RolledOutXpConfig
        // is a data class, two configs with equal xp and app sets would collapse into one entry.
        val configs = ImmutableSet.of(
            relayAnalyticsConfig(),
            attachThemeConfig(),
            persistMessageConfig()
        )
        return AppliedXpModel(configs)
    }

    private fun relayAnalyticsConfig(): RolledOutXpConfig {
        return RolledOutXpConfig(
            xp = XpIdentifier(
                namespace = "mobile_data_platform_mobile",
                parameterKey = "ur_apply_relay_analytics_reporter"
            ),
            rolledOutApp = relayAnalyticsApps()
        )
    }

    private fun attachThemeConfig(): RolledOutXpConfig {
        return RolledOutXpConfig(
            xp = XpIdentifier(
                namespace = "mobile_data_platform_mobile",
                parameterKey = "ur_attach_device_theme_meta"
            ),
            rolledOutApp = attachThemeApps()
        )
    }

    private fun persistMessageConfig(): RolledOutXpConfig {
        return RolledOutXpConfig(
            xp = XpIdentifier(
                namespace = "mobile_data_platform_mobile",
                parameterKey = "ur_persist_message_with_group_uuid"
            ),
            rolledOutApp = persistMessageApps()
        )
    }

    /**
     * The first two configs each target a single app, while the third targets three.
     */
    private fun relayAnalyticsApps(): ImmutableSet<ParameterSnapshot> {
        return ImmutableSet.of(ParameterSnapshot("rider_app"))
    }

    private fun attachThemeApps(): ImmutableSet<ParameterSnapshot> {
        return ImmutableSet.of(ParameterSnapshot("rider_app"))
    }

    private fun persistMessageApps(): ImmutableSet<ParameterSnapshot> {
        // RolledOutXpMatcher checks these entries with contains, so a query matches only when its
        // appIdentifier equals one of these snapshots under ParameterSnapshot's equality.
        return ImmutableSet.of(
            ParameterSnapshot("rider_app"),
            ParameterSnapshot("driver_app"),
            ParameterSnapshot("eats_app")
        )
    }
}
