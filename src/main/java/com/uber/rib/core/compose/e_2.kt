package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The slot a parent compose screen shows its child's content in: a child router puts its content
 * into [a] while attached and takes it out when it detaches.
 */
class e_2(val a: MutableState<(@Composable () -> Unit)?>)
