/*
 * Exposes the upscale flag the image resizer reads; instances come from create, which hands the
 * provider to StrategyFactory.
 */
package app.imageresize

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface ImageResizeParameters {
    fun getUpscaleParameter(): BoolParameter

    companion object {
        fun create(cachedParameters: ParameterProvider): ImageResizeParameters {
            return StrategyFactory.create(cachedParameters)
        }
    }

}
