/*
 * Pairs optional button text with a no-argument action to invoke.
 */
package com.uber.safety.identity.info.screen.models

data class ButtonViewModel(val text: String?, val action: (() -> Unit))
