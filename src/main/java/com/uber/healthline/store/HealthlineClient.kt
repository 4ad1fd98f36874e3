/*
 * Keeps one shared HealthlineClient around a SimpleStore from PersistentStoreFactory, created on
 * the first getOrCreate call and reused afterwards; the lock makes concurrent first calls share a
 * single instance.
 */
package com.uber.healthline.store

import android.content.Context
import com.uber.autodispose.ScopeProvider
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore

open class HealthlineClient private constructor (private val client: SimpleStore) {

    companion object {
        @Volatile private var INSTANCE: HealthlineClient? = null

        @JvmStatic
        fun getOrCreate(context: Context, scopeProvider: ScopeProvider): HealthlineClient = INSTANCE ?: synchronized(this) {
            // This second check runs inside the lock, so a thread that waited there reuses the
            // instance another thread just stored.
            INSTANCE ?: run {
                // If the factory returns null, !! throws before INSTANCE is set, so a later call
                // tries again.
                val client = PersistentStoreFactory.create(context, "75a885e6-936f-4c63-a622-fe1a4bd7e5df", scopeProvider)!!
                HealthlineClient(client).apply { INSTANCE = this }
            }
        }

    }
}
