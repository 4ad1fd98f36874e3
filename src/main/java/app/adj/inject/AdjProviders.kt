/*
 * Supplies the AdjEngine by casting the AdjEngineSingleton instance.
 */
package app.adj.inject

import engine.AdjEngine
import engine.AdjEngineSingleton

object AdjProviders {

    fun provideAdjEngine(): AdjEngine {
        return AdjEngineSingleton.getInstance() as AdjEngine
    }
}
