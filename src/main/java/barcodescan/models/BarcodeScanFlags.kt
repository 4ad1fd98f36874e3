package barcodescan.models

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Interface for accessing barcode scan feature flags. */
interface BarcodeScanFlags {
    /** Parameter to control ML Kit barcode scanning functionality. */
    val parameter: BoolParameter

    /** Factory object for creating BarcodeScanFlags instances. */
    companion object BarcodeScanFlagsFactory {
        /**
         * Creates a BarcodeScanFlags instance.
         *
         * @param cachedParameters The cached parameters provider for feature flag values.
         * @return A new BarcodeScanFlags instance configured with the provided parameters.
         */
        fun create(cachedParameters: ParameterProvider): BarcodeScanFlags {
            return CachedBarcodeScanFlags(cachedParameters)
        }
    }
}
