/*
 * Selects between the collapsing header and the plain top bar in the modal.
 */
package com.zalrilix.freight_ui.confirmation_modal;

public enum HeaderStyle {
    COLLAPSING,
    DEFAULT
}
