/*
 * Reads the saved header injection data, a protobuf Data message kept under the key "data", from a
 * store opened at a fixed path. Reads run on the IO dispatcher, and the store is only opened on
 * the first read.
 */
package com.uber.header_injection.core

import android.content.Context
import app.simplestore.createStore
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import com.uber.rib.core.ai_2
import monitoring.ErrorCode
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger
import reporting.CacheSource

class HeaderInjectionStore(
  context: Context,

  private val ioDispatcher: CoroutineDispatcher = ai_2.a.c(),

  coroutineScope: CoroutineScope = CoroutineScope(ioDispatcher)
) {

  suspend fun readData(): HeaderInjectionProto.Data? =
    withContext(context = ioDispatcher) {
      // Read failures arrive as execution or interruption exceptions; both are logged and turned
      // into null, so callers treat them like missing data.
      try {
        store.read<HeaderInjectionProto.Data>("data", HeaderInjectionProto.Data.parser())
      } catch (e: ExecutionException) {
        Logger.of(logger).error(e, "Error reading header injection store.")
        null
      } catch (e: InterruptedException) {
        Logger.of(logger).error(e, "Error reading header injection store.")
        null
      }
    }

  private val store by lazy {
    createStore(context, "presidio/core/headerinjection", coroutineScope.asScopeProvider())
  }

  companion object {
    private val logger = CacheSource(HeaderInjectionStore::class.simpleName) as ErrorCode
  }
}
