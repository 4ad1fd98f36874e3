package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The slot a parent compose screen shows its child's content in: a child router puts its content
 * into [content] while attached and takes it out when it detaches.
 */
class ChildContentSlot(val content: MutableState<(@Composable () -> Unit)?>)
