package com.uber.rib.core.compose.root

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * The root view of a compose screen: a frame holding one compose view that shows the content the
 * interactor hands in.
 */
open class ComposeRootView(context: Context) : FrameLayout(context), ComposeRootHost {

  private val composeView = ComposeView(context).also {
    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }

  override fun show(content: @Composable () -> Unit) {
    composeView.setContent(content)
  }
}
