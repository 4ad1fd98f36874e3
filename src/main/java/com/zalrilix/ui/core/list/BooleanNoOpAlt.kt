/*
 * Boolean callback that ignores its argument, for hooks needing no action.
 */
package com.zalrilix.ui.core.list

internal val BooleanNoOpAlt: (Boolean) -> Unit = {}
