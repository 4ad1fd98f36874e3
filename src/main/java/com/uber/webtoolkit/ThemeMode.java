/*
 * Lists the four themes that WebToolkitView maps to toolbar and status bar colors.
 */
package com.uber.webtoolkit;

public enum ThemeMode {
    ALWAYS_DARK,
    ALWAYS_LIGHT,
    DARK,
    LIGHT
}
