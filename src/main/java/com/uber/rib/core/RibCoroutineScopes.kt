@file:JvmName("RibCoroutineScopes")

package com.uber.rib.core

import android.app.Application
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.coroutinesinterop.asCoroutineScope
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

private val scopes = WeakHashMap<Any, CoroutineScope>()

/**
 * A coroutine scope that is cancelled when this scope provider's scope ends; one active scope per provider.
 */
val ScopeProvider.coroutineScope: CoroutineScope
  get() = synchronized(scopes) {
    val existing = scopes[this]
    if (existing != null && existing.isActive) {
      existing
    } else {
      asCoroutineScope(SupervisorJob() + RibDispatchers.Main).also { scopes[this] = it }
    }
  }

/**
 * The coroutine scope of the application, which lives as long as the process.
 */
val Application.coroutineScope: CoroutineScope
  get() = synchronized(scopes) { scopes.getOrPut(this) { MainScope() } }
