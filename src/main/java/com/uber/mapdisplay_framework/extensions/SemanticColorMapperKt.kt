package com.uber.mapdisplay_framework.extensions

import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.zalrilix.map_marker_ui.ThemeColor
import designtokens.SemanticIconColorResolver
import logging.Logger
import monitoring.ErrorCode
import app.typography.SemanticColorMapper
import typography.SemanticColorResolver

/**
 * Converts a backend SemanticColor to an Android theme attr.
 */
fun SemanticColor.toColorProperty(
    monitoringKey: ErrorCode
): ThemeColor {
    // The resolver's result is wrapped as-is with no fallback. Failures are reported through
    // monitoringKey.
    val themeAttr = SemanticColorMapper.toColorAttr(this, 0)
    if (themeAttr == 0) Logger.error(monitoringKey).log("Unresolved semantic color: $this")
    return ThemeColor.ofAttr(themeAttr)
}

/**
 * Converts a backend SemanticIconColor to an Android theme attr.
 * Returns [fallbackColorProperty] if the color token cannot be resolved.
 */
fun SemanticIconColor.toIconColorProperty(
    fallbackColorProperty: ThemeColor
): ThemeColor {
    // A resolved attr of 0 means the color could not be mapped
    val themeAttr = SemanticIconColorResolver.resolve(this)
    // For example, a resolver result of 0 returns fallbackColorProperty, so an unknown icon token
    // keeps the default color.
    if (themeAttr != 0) {
        return ThemeColor.ofAttr(themeAttr)
    }
    return fallbackColorProperty
}

/**
 * Converts a backend SemanticTextColor to an Android theme attr.
 * Returns [fallbackColorProperty] if the color token cannot be resolved.
 */
fun SemanticTextColor.toTextColorProperty(
    fallbackColorProperty: ThemeColor,
    monitoringKey: ErrorCode
): ThemeColor {
    // monitoringKey lets the caller tell which marker field failed to resolve.
    val themeAttr = SemanticColorResolver.resolve(this, 0)
    if (themeAttr == 0) Logger.error(monitoringKey).log("Unresolved semantic text color: $this")
    // A result of 0 means the token could not be mapped. Such a value is never wrapped as a theme
    // attr.
    if (themeAttr != 0) {
        return ThemeColor.ofAttr(themeAttr)
    }
    return fallbackColorProperty
}
