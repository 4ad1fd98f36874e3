/*
 * Provides wiring objects: a new RibPluginDependencies on each call, and a ChildAttacher bound to
 * the application's coroutine scope.
 */
package app.wiring

import android.app.Application
import com.uber.rib.core.coroutineScope

object RibModule {

    fun provideFactory(): RibPluginDependencies {
        return RibPluginDependencies()
    }

    fun provideChildAttacher(application: Application): ChildAttacher {
        val coroutineScope = application.coroutineScope
        return ChildAttacher(coroutineScope)
    }
}
