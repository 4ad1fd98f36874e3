/*
 * Implements BoolFlags by turning each property read into a BoolParameter that looks up a fixed
 * namespace and key in the provider it was given.
 */
package app.flags

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class CachedBoolFlags(private val cachedParameters: ParameterProvider) : BoolFlags {
    /**
     * Each read of this getter calls BoolParameter.create again, so no BoolParameter instance is
     * kept between reads.
     */
    override val splitSeparatorNilIfEmpty: BoolParameter
        get() = BoolParameter.create(cachedParameters,
                "rider_foundations_mobile",
                "sdb_data_binding_evaluator_split_separator_nil_if_empty")

    override val sdfV2: BoolParameter
        get() = BoolParameter.create(cachedParameters,
                "rider_foundations_mobile",
                "sdf_v2")
}
