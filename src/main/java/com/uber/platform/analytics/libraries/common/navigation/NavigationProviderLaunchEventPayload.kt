/*
 * Holds the fields of a navigation-provider launch analytics event and flattens them into a string
 * map. The nested Builder collects values through chained setters, and build requires
 * providerName, copies the route reasons into an ImmutableList and constructs the payload.
 * addToMap writes providerName and then each non-null optional value under the caller's prefix.
 * equals, hashCode, toString and addToMap all read through the open accessor methods, so a
 * subclass that overrides an accessor changes all four results.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

/**
 * Only providerName is non-null; every other field may be null, meaning absent, and addToMap then
 * leaves its key out of the map.
 */
open class NavigationProviderLaunchEventPayload(
  private val providerName: String,
  private val providerAppVersion: String?,
  private val destinationLat: Double?,
  private val destinationLng: Double?,
  private val destinationAddress: String?,
  private val transportType: String?,
  private val routeIndex: Int?,
  private val routeCount: Int?,
  private val routeReasons: ImmutableList<String>?,
  private val defaultProviderName: String?,
  private val autoNavigate: Boolean?,
  private val avoidTolls: Boolean?,
  private val avoidHighways: Boolean?
) : BaseEvent() {

  /**
   * Accessors are open and are the only path the other methods use to read fields, so an override
   * here is reflected in equality, hashing, logging and the map.
   */
  open fun providerName(): String = providerName

  open fun providerAppVersion(): String? = providerAppVersion

  open fun destinationLat(): Double? = destinationLat

  open fun destinationLng(): Double? = destinationLng

  open fun destinationAddress(): String? = destinationAddress

  open fun transportType(): String? = transportType

  open fun routeIndex(): Int? = routeIndex

  open fun routeCount(): Int? = routeCount

  open fun routeReasons(): ImmutableList<String>? = routeReasons

  open fun defaultProviderName(): String? = defaultProviderName

  open fun autoNavigate(): Boolean? = autoNavigate

  open fun avoidTolls(): Boolean? = avoidTolls

  open fun avoidHighways(): Boolean? = avoidHighways

  /**
   * Every field starts as null, including providerName, which build insists on. Setters store a
   * value and return the same builder, so calls chain, and build may be called again to create
   * another payload from the current values.
   */
  open class Builder(
    private var providerName: String? = null,
    private var providerAppVersion: String? = null,
    private var destinationLat: Double? = null,
    private var destinationLng: Double? = null,
    private var destinationAddress: String? = null,
    private var transportType: String? = null,
    private var routeIndex: Int? = null,
    private var routeCount: Int? = null,
    private var routeReasons: List<String>? = null,
    private var defaultProviderName: String? = null,
    private var autoNavigate: Boolean? = null,
    private var avoidTolls: Boolean? = null,
    private var avoidHighways: Boolean? = null,
  ) {
    /**
     * Unlike the other setters, this one takes a non-null String, so a set providerName cannot be
     * cleared back to null through it.
     */
    open fun providerName(providerName: String) = apply { this.providerName = providerName }

    open fun providerAppVersion(providerAppVersion: String?) = apply { this.providerAppVersion = providerAppVersion }

    open fun destinationLat(destinationLat: Double?) = apply { this.destinationLat = destinationLat }

    open fun destinationLng(destinationLng: Double?) = apply { this.destinationLng = destinationLng }

    open fun destinationAddress(destinationAddress: String?) = apply { this.destinationAddress = destinationAddress }

    open fun transportType(transportType: String?) = apply { this.transportType = transportType }

    open fun routeIndex(routeIndex: Int?) = apply { this.routeIndex = routeIndex }

    open fun routeCount(routeCount: Int?) = apply { this.routeCount = routeCount }

    /**
     * The list reference is stored as given and only copied in build, so changes the caller makes
     * to it before build appear in the payload.
     */
    open fun routeReasons(routeReasons: List<String>?) = apply { this.routeReasons = routeReasons }

    open fun defaultProviderName(defaultProviderName: String?) = apply { this.defaultProviderName = defaultProviderName }

    open fun autoNavigate(autoNavigate: Boolean?) = apply { this.autoNavigate = autoNavigate }

    open fun avoidTolls(avoidTolls: Boolean?) = apply { this.avoidTolls = avoidTolls }

    open fun avoidHighways(avoidHighways: Boolean?) = apply { this.avoidHighways = avoidHighways }

    open fun build(): NavigationProviderLaunchEventPayload {
      // A missing required field is reported before the exception is thrown.
      val providerName = this.providerName ?: NullPointerException("providerName is null!").run {
        Logger.withTag("analytics_event_creation_failed").error("providerName is null!")
        throw this
      }
      val providerAppVersion = this.providerAppVersion
      val destinationLat = this.destinationLat
      val destinationLng = this.destinationLng
      val destinationAddress = this.destinationAddress
      val transportType = this.transportType
      val routeIndex = this.routeIndex
      val routeCount = this.routeCount
      // The builder's List becomes an ImmutableList here. A null list stays null, so the routeReasons key is
      // then omitted from the map.
      val routeReasons = this.routeReasons?.let { ImmutableList.copyOf(it) }
      val defaultProviderName = this.defaultProviderName
      val autoNavigate = this.autoNavigate
      val avoidTolls = this.avoidTolls
      val avoidHighways = this.avoidHighways
      return NavigationProviderLaunchEventPayload(
        providerName = providerName,
        providerAppVersion = providerAppVersion,
        destinationLat = destinationLat,
        destinationLng = destinationLng,
        destinationAddress = destinationAddress,
        transportType = transportType,
        routeIndex = routeIndex,
        routeCount = routeCount,
        routeReasons = routeReasons,
        defaultProviderName = defaultProviderName,
        autoNavigate = autoNavigate,
        avoidTolls = avoidTolls,
        avoidHighways = avoidHighways
      )
    }
  }

  /**
   * Keys are the prefix plus the field name, and put overwrites any existing entry. With prefix
   * "nav_", providerName "maps", routeIndex 2 and all else null, the map gains only
   * "nav_providerName"="maps" and "nav_routeIndex"="2".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "providerName", providerName().toString())
    providerAppVersion()?.let { map.put(prefix + "providerAppVersion", it.toString()) }
    destinationLat()?.let { map.put(prefix + "destinationLat", it.toString()) }
    destinationLng()?.let { map.put(prefix + "destinationLng", it.toString()) }
    destinationAddress()?.let { map.put(prefix + "destinationAddress", it.toString()) }
    transportType()?.let { map.put(prefix + "transportType", it.toString()) }
    routeIndex()?.let { map.put(prefix + "routeIndex", it.toString()) }
    routeCount()?.let { map.put(prefix + "routeCount", it.toString()) }
    // Route reasons are stored as a JSON array.
    routeReasons()?.let { map.put(prefix + "routeReasons", GsonBuilder().create().toJson(it)) }
    defaultProviderName()?.let { map.put(prefix + "defaultProviderName", it.toString()) }
    autoNavigate()?.let { map.put(prefix + "autoNavigate", it.toString()) }
    avoidTolls()?.let { map.put(prefix + "avoidTolls", it.toString()) }
    avoidHighways()?.let { map.put(prefix + "avoidHighways", it.toString()) }
  }

  /**
   * Uses the runtime class, so a subclass instance reports the subclass's simple name rather than
   * this class's name.
   */
  override fun schemaName(): String = javaClass.simpleName

  /**
   * The is check accepts subclass instances. Nullable fields compare with ==, so two nulls are
   * equal, and route reason lists compare by content.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationProviderLaunchEventPayload) return false
    if (providerName() != other.providerName()) return false
    if (providerAppVersion() != other.providerAppVersion()) return false
    if (destinationLat() != other.destinationLat()) return false
    if (destinationLng() != other.destinationLng()) return false
    if (destinationAddress() != other.destinationAddress()) return false
    if (transportType() != other.transportType()) return false
    if (routeIndex() != other.routeIndex()) return false
    if (routeCount() != other.routeCount()) return false
    if (routeReasons() != other.routeReasons()) return false
    if (defaultProviderName() != other.defaultProviderName()) return false
    if (autoNavigate() != other.autoNavigate()) return false
    if (avoidTolls() != other.avoidTolls()) return false
    if (avoidHighways() != other.avoidHighways()) return false
    return true
  }

  /**
   * Folds each field with a multiplier of 31, counting a null as 0; it uses the same fields as
   * equals, so equal payloads hash equally.
   */
  override fun hashCode(): Int {
    var result = providerName().hashCode()
    result = result * 31 + (providerAppVersion()?.hashCode() ?: 0)
    result = result * 31 + (destinationLat()?.hashCode() ?: 0)
    result = result * 31 + (destinationLng()?.hashCode() ?: 0)
    result = result * 31 + (destinationAddress()?.hashCode() ?: 0)
    result = result * 31 + (transportType()?.hashCode() ?: 0)
    result = result * 31 + (routeIndex()?.hashCode() ?: 0)
    result = result * 31 + (routeCount()?.hashCode() ?: 0)
    result = result * 31 + (routeReasons()?.hashCode() ?: 0)
    result = result * 31 + (defaultProviderName()?.hashCode() ?: 0)
    result = result * 31 + (autoNavigate()?.hashCode() ?: 0)
    result = result * 31 + (avoidTolls()?.hashCode() ?: 0)
    result = result * 31 + (avoidHighways()?.hashCode() ?: 0)
    return result
  }

  /**
   * Null fields print as the text null here, whereas addToMap omits them.
   */
  override fun toString(): String =
    "NavigationProviderLaunchEventPayload(providerName=${providerName()}, providerAppVersion=${providerAppVersion()}, " +
      "destinationLat=${destinationLat()}, destinationLng=${destinationLng()}, " +
      "destinationAddress=${destinationAddress()}, transportType=${transportType()}, " +
      "routeIndex=${routeIndex()}, routeCount=${routeCount()}, routeReasons=${routeReasons()}, " +
      "defaultProviderName=${defaultProviderName()}, autoNavigate=${autoNavigate()}, " +
      "avoidTolls=${avoidTolls()}, avoidHighways=${avoidHighways()})"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

}
