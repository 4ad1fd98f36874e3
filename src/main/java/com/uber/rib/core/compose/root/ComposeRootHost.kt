package com.uber.rib.core.compose.root

import androidx.compose.runtime.Composable

/**
 * The view a compose screen shows its content in.
 */
interface ComposeRootHost {

  /** Shows the given content, replacing what was shown. */
  fun show(content: @Composable () -> Unit)
}
