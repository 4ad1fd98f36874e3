/*
 * Reads each memory-cache setting from a ParameterProvider under one shared group name. Every
 * getter builds a fresh BoolParameter or DoubleParameter on each call, using its own key. The
 * three double settings each pass 0.15 as a fourth argument, which matches the upper limit that
 * ConcurrentMemoryAwareCache places on its memory size ratio.
 */
package app.image.cache;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

public class RemoteMemoryCacheParameters implements MemoryCacheParameters {

    /**
     * Public so that other code can refer to the same group; renaming it changes where every key
     * below is looked up.
     */
    public static final String GROUP_NAME = "rider_foundations_mobile";

    /**
     * These strings are the remote key names; changing one stops that getter from finding values
     * stored under the old key.
     */
    private static final String KEY_ENABLE_MEMORY_AWARE_CACHE = "memory_aware_cache";
    private static final String KEY_MEMORY_TRIM_RATIO = "memory_trim_in_unit_interval";
    private static final String KEY_MAX_MEMORY_SIZE_RATIO = "max_memory_size_in_unit_interval";
    private static final String KEY_LOW_HEAP_SIGNALED_CACHE = "use_low_heap_memory_signal_cache";
    private static final String KEY_LOW_NATIVE_HEAP_SIGNALED_CACHE =
            "use_low_native_heap_memory_signal_cache";
    private static final String KEY_REPORTING_SAMPLER_THRESHOLD = "reporting_sampler_threshold";
    private static final String KEY_USE_CONCURENT_CACHE = "use_concurrent_memory_aware_cache";

    private final ParameterProvider parameters;

    /**
     * Only stores the provider; no parameter is built until a getter is called.
     */
    public RemoteMemoryCacheParameters(ParameterProvider parameters) {
        this.parameters = parameters;
    }

    @Override
    public BoolParameter isMemoryAwareCacheEnabled() {
        // The boolean parameters are created with no extra argument, unlike the double ones.
        return BoolParameter.create(parameters, GROUP_NAME, KEY_ENABLE_MEMORY_AWARE_CACHE);
    }

    @Override
    public DoubleParameter getMemoryTrimRatio() {
        // The cache clamps this value into [0, 1] before using it as the share of current bytes to
        // evict.
        return DoubleParameter.create(parameters, GROUP_NAME, KEY_MEMORY_TRIM_RATIO, 0.15);
    }

    @Override
    public DoubleParameter getMaxMemorySizeRatio() {
        // The cache clamps this value into [0, 0.15], so the 0.15 passed here already sits at that
        // upper limit.
        return DoubleParameter.create(parameters, GROUP_NAME, KEY_MAX_MEMORY_SIZE_RATIO, 0.15);
    }

    @Override
    public BoolParameter isLowHeapSignalCacheEnabled() {
        return BoolParameter.create(parameters, GROUP_NAME, KEY_LOW_HEAP_SIGNALED_CACHE);
    }

    @Override
    public BoolParameter isLowNativeHeapSignalCacheEnabled() {
        return BoolParameter.create(parameters, GROUP_NAME, KEY_LOW_NATIVE_HEAP_SIGNALED_CACHE);
    }

    @Override
    public DoubleParameter getReportingSamplerThreshold() {
        return DoubleParameter.create(parameters, GROUP_NAME, KEY_REPORTING_SAMPLER_THRESHOLD,
                0.15);
    }

    @Override
    public BoolParameter isConcurrentCacheEnabled() {
        return BoolParameter.create(parameters, GROUP_NAME, KEY_USE_CONCURENT_CACHE);
    }
}
