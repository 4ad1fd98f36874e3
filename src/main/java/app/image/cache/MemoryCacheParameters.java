/*
 * Lists the remote switches and ratios that configure the image memory cache and its event
 * sampling. create delegates to MemoryCacheParametersFactory.
 */
package app.image.cache;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

public interface MemoryCacheParameters {

    public static MemoryCacheParameters create(ParameterProvider parameters) {
        return MemoryCacheParametersFactory.create(parameters);
    }

    BoolParameter isMemoryAwareCacheEnabled();

    DoubleParameter getMemoryTrimRatio();

    DoubleParameter getMaxMemorySizeRatio();

    BoolParameter isLowHeapSignalCacheEnabled();

    BoolParameter isLowNativeHeapSignalCacheEnabled();

    DoubleParameter getReportingSamplerThreshold();
    
    BoolParameter isConcurrentCacheEnabled();
}
