package com.uber.reporter.model.data

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.ryanharter.auto.value.gson.GenerateTypeAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.zalrilix.shape.adapter.gson.ShapeTypeAdapterFactory

internal object AbstractEventGsonUtil {
  @JvmStatic
  fun reporterGsonBuilder(): GsonBuilder {
    // Untyped numbers decode as Long when integral and as Double otherwise. NaN and Infinity are
    // written out rather than making Gson throw.
    return commonBuilder()
        .registerTypeAdapterFactory(GenerateTypeAdapter.FACTORY)
        .registerTypeAdapterFactory(ConnectivityMetricsAdaptorFactory.create())
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .serializeSpecialFloatingPointValues()
  }

  @JvmStatic
  fun commonBuilder(): GsonBuilder {
    // Shared base that reporterGsonBuilder extends with more adapters.
    return GsonBuilder()
        .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
        // GSON-friendly adapter to GsonSerializable
        .registerTypeAdapterFactory(GsonSerializable.FACTORY)
        // GSON-friendly adapter to Shape
        .registerTypeAdapterFactory(ShapeTypeAdapterFactory())
  }
}
