package barcodescan.models

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Implementation of BarcodeScanFlags that provides feature flag parameters for barcode scanning. */
class CachedBarcodeScanFlags(private val cachedParameters: ParameterProvider) : BarcodeScanFlags {
    /** Parameter to control ML Kit barcode scanning functionality; created anew on each access. */
    override val parameter: BoolParameter
        get() = BoolParameter.create(cachedParameters, "uberai_mobile", "ml_kit_barcode_scanning_enabled")
}
