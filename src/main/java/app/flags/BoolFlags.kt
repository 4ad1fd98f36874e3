/*
 * Declares two boolean parameters, and its factory always returns the CachedBoolFlags
 * implementation built over the given provider.
 */
package app.flags

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface BoolFlags {
    val splitSeparatorNilIfEmpty: BoolParameter
    val sdfV2: BoolParameter

    companion object BoolFlagsFactory {
        fun create(cachedParameters: ParameterProvider): BoolFlags {
            return CachedBoolFlags(cachedParameters)
        }
    }
}
