/*
 * Selects whether the modal uses its horizontal or its vertical secondary button.
 */
package com.zalrilix.freight_ui.confirmation_modal;

public enum ButtonOrientation {
    HORIZONTAL,
    VERTICAL
}
