@file:JvmName("RibCoroutineScopes")

package com.uber.rib.core

import android.app.Application
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.coroutinesinterop.asCoroutineScope
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

private val scopes = WeakHashMap<Any, CoroutineScope>()

/**
 * A coroutine scope that is cancelled when this scope provider's scope ends; one per provider.
 */
val ScopeProvider.coroutineScope: CoroutineScope
  get() = synchronized(scopes) {
    scopes.getOrPut(this) { asCoroutineScope(SupervisorJob() + RibDispatchers.Main) }
  }

/**
 * The coroutine scope of the application, which lives as long as the process.
 */
val Application.coroutineScope: CoroutineScope
  get() = synchronized(scopes) { scopes.getOrPut(this) { MainScope() } }
