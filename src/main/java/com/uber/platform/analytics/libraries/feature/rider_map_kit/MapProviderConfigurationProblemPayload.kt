/*
 * Describes a map-provider configuration problem as six required flags plus an optional message
 * and an optional invalidDefault flag. addToMap writes every flag as "true" or "false" and adds
 * the two optional fields only when they are non-null. The nested Builder starts all six flags at
 * false and both optionals at null, so build() needs no setter calls and an unset flag reads as
 * false.
 */
package com.uber.platform.analytics.libraries.feature.rider_map_kit

import app.analytics4.BaseEvent

data class MapProviderConfigurationProblemPayload(
  @get:JvmName("artifactEra") val artifactEra: Boolean,
  @get:JvmName("initialError") val initialError: Boolean,
  @get:JvmName("missingInitial") val missingInitial: Boolean,
  @get:JvmName("missingSupportedRegion") val missingSupportedRegion: Boolean,
  @get:JvmName("unknownInitial") val unknownInitial: Boolean,
  @get:JvmName("duplicateProviders") val duplicateProviders: Boolean,
  @get:JvmName("message") val message: String? = null,
  @get:JvmName("invalidDefault") val invalidDefault: Boolean? = null
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Example: with prefix "" and only duplicateProviders set true, the map gets six flag keys,
    // duplicateProviders "true" and the other five "false", and no message or invalidDefault key.
    map[prefix + "artifactEra"] = artifactEra.toString()
    map[prefix + "initialError"] = initialError.toString()
    map[prefix + "missingInitial"] = missingInitial.toString()
    map[prefix + "missingSupportedRegion"] = missingSupportedRegion.toString()
    map[prefix + "unknownInitial"] = unknownInitial.toString()
    map[prefix + "duplicateProviders"] = duplicateProviders.toString()
    message?.let { map[prefix + "message"] = it }
    invalidDefault?.let { map[prefix + "invalidDefault"] = it.toString() }
  }

  /**
   * Yields "MapProviderConfigurationProblemPayload"; renaming the class changes it.
   */
  override fun schemaName(): String = javaClass.simpleName

  class Builder(
    private var artifactEra: Boolean = false,
    private var initialError: Boolean = false,
    private var missingInitial: Boolean = false,
    private var missingSupportedRegion: Boolean = false,
    private var unknownInitial: Boolean = false,
    private var duplicateProviders: Boolean = false,
    private var message: String? = null,
    private var invalidDefault: Boolean? = null
  ) {
    fun artifactEra(artifactEra: Boolean) = apply { this.artifactEra = artifactEra }
    fun initialError(initialError: Boolean) = apply { this.initialError = initialError }
    fun missingInitial(missingInitial: Boolean) = apply { this.missingInitial = missingInitial }
    fun missingSupportedRegion(missingSupportedRegion: Boolean) = apply { this.missingSupportedRegion = missingSupportedRegion }
    fun unknownInitial(unknownInitial: Boolean) = apply { this.unknownInitial = unknownInitial }
    fun duplicateProviders(duplicateProviders: Boolean) = apply { this.duplicateProviders = duplicateProviders }
    /**
     * Passing null clears a message set earlier, so the key is then left out of the map.
     */
    fun message(message: String?) = apply { this.message = message }
    fun invalidDefault(invalidDefault: Boolean?) = apply { this.invalidDefault = invalidDefault }
    /**
     * Arguments are positional in constructor order; reordering the constructor's Boolean
     * parameters would still compile here but silently swap flags.
     */
    fun build() = MapProviderConfigurationProblemPayload(artifactEra, initialError, missingInitial, missingSupportedRegion,
        unknownInitial, duplicateProviders, message, invalidDefault)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
