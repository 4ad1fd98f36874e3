/*
 * Builds the Gson configurations used to read and write reporter events. commonBuilder registers
 * adapters for immutable collections, GsonSerializable types and Shape types. reporterGsonBuilder
 * starts from commonBuilder and adds a reflective factory for generated adapters and a
 * connectivity-metrics factory. It also sets how untyped numbers are read and allows non-finite
 * floats. Each call returns a new, unbuilt GsonBuilder.
 */
package com.uber.reporter.model.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.ryanharter.auto.value.gson.GenerateTypeAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.zalrilix.reporter.model.data.ConnectivityMetricsAdaptorFactory
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.zalrilix.shape.adapter.gson.ShapeTypeAdapterFactory
import java.lang.reflect.Constructor

internal object AbstractEventGsonUtil {
  @JvmStatic
  fun reporterGsonBuilder(): GsonBuilder {
    return commonBuilder()
        .registerTypeAdapterFactory(GeneratedTypeAdapterFactory)
        .registerTypeAdapterFactory(ConnectivityMetricsAdaptorFactory.create())
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .serializeSpecialFloatingPointValues()
  }

  @JvmStatic
  fun commonBuilder(): GsonBuilder {
    return GsonBuilder()
        .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
        // GSON-friendly adapter to GsonSerializable
        .registerTypeAdapterFactory(GsonSerializable.FACTORY)
        // GSON-friendly adapter to Shape
        .registerTypeAdapterFactory(ShapeTypeAdapterFactory())
  }

  /** Hands each @GenerateTypeAdapter class its generated <Name>_GsonTypeAdapter(Gson). */
  private object GeneratedTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
      val rawType = type.rawType
      // Returning null lets Gson fall through to the other registered factories for unannotated
      // types.
      if (!rawType.isAnnotationPresent(GenerateTypeAdapter::class.java)) return null
      val constructor = adapterConstructor(rawType)
      // The generated constructor need not be public, so access is forced before reflective
      // instantiation.
      constructor.isAccessible = true
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(gson) as TypeAdapter<T>
    }

    /** The annotation is inherited: an AutoValue_ subclass is written by its annotated parent's adapter. */
    private fun adapterConstructor(rawType: Class<*>): Constructor<*> = try {
      // Nested names are flattened, so com.a.Foo$Bar looks up com.a.Foo_Bar_GsonTypeAdapter
      // through the class's own loader.
      Class.forName(rawType.name.replace('$', '_') + "_GsonTypeAdapter", true, rawType.classLoader)
          .getDeclaredConstructor(Gson::class.java)
    } catch (e: ClassNotFoundException) {
      // Walks up the superclass chain; past the top it rethrows the last ClassNotFoundException.
      adapterConstructor(rawType.superclass ?: throw e)
    }
  }
}
