package app.imageresize

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Supplies the upscale flag as a boolean parameter read through the given provider under a fixed
 * namespace and key, creating a new BoolParameter on each call.
 */
internal class CachedImageResizeParameters(private val cachedParameters: ParameterProvider) : ImageResizeParameters {
    override fun getUpscaleParameter(): BoolParameter {
        return BoolParameter.create(cachedParameters, "rider_foundations_mobile", "image_proc_disable_upscaling")
    }
}
