package com.zalrilix.ui.core.talkback

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/** Speaks text through the screen reader while one is on. */
class UTalkBack(private val context: Context) {

  fun accessibilityManager(): AccessibilityManager =
      context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

  /** True while a screen reader explores the screen by touch. */
  fun isEnabled(): Boolean =
      accessibilityManager().let { it.isEnabled && it.isTouchExplorationEnabled }

  fun announce(text: CharSequence) {
    if (!accessibilityManager().isEnabled) return
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(text)
    accessibilityManager().sendAccessibilityEvent(event)
  }
}
