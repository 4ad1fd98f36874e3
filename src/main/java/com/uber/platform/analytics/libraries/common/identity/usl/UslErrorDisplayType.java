package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of UslErrorDisplayType that the events carry.
 */
public enum UslErrorDisplayType {
    MODAL,
    SNACKBAR,
    TOAST
}
