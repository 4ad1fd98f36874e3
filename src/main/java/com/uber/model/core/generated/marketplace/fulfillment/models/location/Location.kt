/*
 * Defines an immutable location value with required latitude and longitude and many optional
 * address, labeling and accuracy fields, plus a mutable builder and factory helpers. A value can
 * be made through the constructor, through Builder, or through toBuilder. Builder's build checks
 * the two coordinates and wraps collections in Guava immutable types. toBuilder loads every
 * current property back into a Builder so a changed copy can be built. The companion's stub fills
 * every property from RandomUtil, and builderWithDefaults turns that stub into a builder whose
 * build needs no further setters.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Every getter is renamed with JvmName so Java callers use latitude() rather than getLatitude().
 * As a data class, its equals, hashCode, toString and copy cover all constructor properties, and
 * the list and map properties compare by contents.
 */
@GsonSerializable(Location_GsonTypeAdapter::class)
data class Location(
  @get:JvmName("latitude") val latitude: Double,
  @get:JvmName("longitude") val longitude: Double,
  @get:JvmName("type") val type: String? = null,
  @get:JvmName("id") val id: LocationId? = null,
  @get:JvmName("uuid") val uuid: LocationUuid? = null,
  @get:JvmName("address") val address: kotlin.String? = null,
  @get:JvmName("formattedAddress") val formattedAddress: kotlin.String? = null,
  @get:JvmName("addressComponents") val addressComponents: ImmutableList<AddressComponent>? = null,
  @get:JvmName("nickname") val nickname: kotlin.String? = null,
  @get:JvmName("language") val language: kotlin.String? = null,
  @get:JvmName("title") val title: kotlin.String? = null,
  @get:JvmName("subtitle") val subtitle: kotlin.String? = null,
  @get:JvmName("validatedAddress") val validatedAddress: ValidatedAddress? = null,
  @get:JvmName("reference") val reference: kotlin.String? = null,
  @get:JvmName("referenceType") val referenceType: kotlin.String? = null,
  @get:JvmName("translations") val translations: ImmutableMap<String, String>? = null,
  @get:JvmName("distance") val distance: kotlin.Double? = null,
  @get:JvmName("components") val components: ImmutableList<AddressComponent>? = null,
  @get:JvmName("rawAddress") val rawAddress: String? = null,
  @get:JvmName("shortAddress") val shortAddress: String? = null,
  @get:JvmName("mediumAddress") val mediumAddress: String? = null,
  @get:JvmName("resultIndex") val resultIndex: kotlin.Double? = null,
  @get:JvmName("resultType") val resultType: String? = null,
  @get:JvmName("hash") val hash: kotlin.Double? = null,
  @get:JvmName("serviceType") val serviceType: String? = null,
  @get:JvmName("label") val label: String? = null,
  @get:JvmName("tag") val tag: String? = null,
  @get:JvmName("ts") val ts: TimestampInMsDouble? = null,
  @get:JvmName("addressType") val addressType: String? = null,
  @get:JvmName("locationContext") val locationContext: String? = null,
  @get:JvmName("bearing") val bearing: kotlin.Double? = null,
  @get:JvmName("semanticDescription") val semanticDescription: String? = null,
  @get:JvmName("venueAliasUuid") val venueAliasUuid: String? = null,
  @get:JvmName("horizontalAccuracy") val horizontalAccuracy: kotlin.Double? = null
) {
  // Passes properties by position, so the argument order must match the Builder constructor
  // exactly. Many neighbouring parameters share the String? or Double? type, so a swap would still
  // compile and silently move values between fields. The builder keeps the same collection
  // references, and build passes them through ImmutableList.copyOf or ImmutableMap.copyOf again.
  fun toBuilder(): Builder = Builder(latitude, longitude, type, id, uuid, address, formattedAddress, addressComponents, nickname, language, title, subtitle, validatedAddress, reference, referenceType, translations, distance, components, rawAddress, shortAddress, mediumAddress, resultIndex, resultType, hash, serviceType, label, tag, ts, addressType, locationContext, bearing, semanticDescription, venueAliasUuid, horizontalAccuracy)
  
  // Holds every field as a nullable var, including latitude and longitude, so builder() starts
  // with no coordinates and the required ones are checked only in build. Collections are typed as
  // plain List and Map so callers may pass mutable ones. The builder stores the reference, so
  // changes made to that collection before build are seen and changes made after are not. The
  // class and its methods are open so subclasses can override them.
  open class Builder(
    private var latitude: kotlin.Double? = null,
    private var longitude: kotlin.Double? = null,
    private var type: String? = null,
    private var id: LocationId? = null,
    private var uuid: LocationUuid? = null,
    private var address: kotlin.String? = null,
    private var formattedAddress: kotlin.String? = null,
    private var addressComponents: List<AddressComponent>? = null,
    private var nickname: kotlin.String? = null,
    private var language: kotlin.String? = null,
    private var title: kotlin.String? = null,
    private var subtitle: kotlin.String? = null,
    private var validatedAddress: ValidatedAddress? = null,
    private var reference: kotlin.String? = null,
    private var referenceType: kotlin.String? = null,
    private var translations: Map<String, String>? = null,
    private var distance: kotlin.Double? = null,
    private var components: List<AddressComponent>? = null,
    private var rawAddress: String? = null,
    private var shortAddress: String? = null,
    private var mediumAddress: String? = null,
    private var resultIndex: kotlin.Double? = null,
    private var resultType: String? = null,
    private var hash: kotlin.Double? = null,
    private var serviceType: String? = null,
    private var label: String? = null,
    private var tag: String? = null,
    private var ts: TimestampInMsDouble? = null,
    private var addressType: String? = null,
    private var locationContext: String? = null,
    private var bearing: kotlin.Double? = null,
    private var semanticDescription: String? = null,
    private var venueAliasUuid: String? = null,
    private var horizontalAccuracy: kotlin.Double? = null
  ) {
    
    // Takes a non-null Double, so once set the coordinate cannot be reset to null through this
    // setter. apply returns this builder for chaining, as every setter below does.
    open fun latitude(latitude: kotlin.Double) = apply { this.latitude = latitude }
    
    open fun longitude(longitude: kotlin.Double) = apply { this.longitude = longitude }
    
    // Optional setters accept null, which clears a value set earlier, for example one carried over
    // by toBuilder.
    open fun type(type: String?) = apply { this.type = type }
    
    open fun id(id: LocationId?) = apply { this.id = id }
    
    open fun uuid(uuid: LocationUuid?) = apply { this.uuid = uuid }
    
    open fun address(address: kotlin.String?) = apply { this.address = address }
    
    open fun formattedAddress(formattedAddress: kotlin.String?) = apply { this.formattedAddress = formattedAddress }
    
    // Stores the caller's list as is. build turns it into an ImmutableList, which fails with
    // NullPointerException if a Java caller passed a null element.
    open fun addressComponents(addressComponents: List<AddressComponent>?) = apply { this.addressComponents = addressComponents }
    
    open fun nickname(nickname: kotlin.String?) = apply { this.nickname = nickname }
    
    open fun language(language: kotlin.String?) = apply { this.language = language }
    
    open fun title(title: kotlin.String?) = apply { this.title = title }
    
    open fun subtitle(subtitle: kotlin.String?) = apply { this.subtitle = subtitle }
    
    open fun validatedAddress(validatedAddress: ValidatedAddress?) = apply { this.validatedAddress = validatedAddress }
    
    open fun reference(reference: kotlin.String?) = apply { this.reference = reference }
    
    open fun referenceType(referenceType: kotlin.String?) = apply { this.referenceType = referenceType }
    
    // build copies this map into an ImmutableMap, which keeps the iteration order of the given map
    // and rejects null keys or values with NullPointerException.
    open fun translations(translations: Map<String, String>?) = apply { this.translations = translations }
    
    open fun distance(distance: kotlin.Double?) = apply { this.distance = distance }
    
    // Kept separate from addressComponents even though both hold AddressComponent lists; build
    // copies each list on its own.
    open fun components(components: List<AddressComponent>?) = apply { this.components = components }
    
    open fun rawAddress(rawAddress: String?) = apply { this.rawAddress = rawAddress }
    
    open fun shortAddress(shortAddress: String?) = apply { this.shortAddress = shortAddress }
    
    open fun mediumAddress(mediumAddress: String?) = apply { this.mediumAddress = mediumAddress }
    
    open fun resultIndex(resultIndex: kotlin.Double?) = apply { this.resultIndex = resultIndex }
    
    open fun resultType(resultType: String?) = apply { this.resultType = resultType }
    
    // Sets the hash property, which is plain data. The data class's hashCode is computed over all
    // properties, this one included.
    open fun hash(hash: kotlin.Double?) = apply { this.hash = hash }
    
    open fun serviceType(serviceType: String?) = apply { this.serviceType = serviceType }
    
    open fun label(label: String?) = apply { this.label = label }
    
    open fun tag(tag: String?) = apply { this.tag = tag }
    
    // Takes the TimestampInMsDouble wrapper rather than a raw Double, the same type stub builds
    // through TimestampInMsDouble.Companion::wrap.
    open fun ts(ts: TimestampInMsDouble?) = apply { this.ts = ts }
    
    open fun addressType(addressType: String?) = apply { this.addressType = addressType }
    
    open fun locationContext(locationContext: String?) = apply { this.locationContext = locationContext }
    
    open fun bearing(bearing: kotlin.Double?) = apply { this.bearing = bearing }
    
    open fun semanticDescription(semanticDescription: String?) = apply { this.semanticDescription = semanticDescription }
    
    open fun venueAliasUuid(venueAliasUuid: String?) = apply { this.venueAliasUuid = venueAliasUuid }
    
    // A new field has to be added in six matching places: the Location constructor, toBuilder, the
    // Builder parameters, a setter like this one, build and stub.
    open fun horizontalAccuracy(horizontalAccuracy: kotlin.Double?) = apply { this.horizontalAccuracy = horizontalAccuracy }
    
    // Throws NullPointerException naming the missing coordinate when latitude or longitude was
    // never set; for example, builder().longitude(1.0).build() fails with the latitude message.
    // Other fields pass through unchanged, with null staying null, and the three collections are
    // wrapped by copyOf only when non-null. Each call creates a new Location, so one builder can
    // produce several equal values.
    open fun build(): Location = Location(
      latitude = latitude ?: throw NullPointerException("latitude is null!"),
      longitude = longitude ?: throw NullPointerException("longitude is null!"),
      type = type,
      id = id,
      uuid = uuid,
      address = address,
      formattedAddress = formattedAddress,
      addressComponents = addressComponents?.let { ImmutableList.copyOf(it) },
      nickname = nickname,
      language = language,
      title = title,
      subtitle = subtitle,
      validatedAddress = validatedAddress,
      reference = reference,
      referenceType = referenceType,
      translations = translations?.let { ImmutableMap.copyOf(it) },
      distance = distance,
      components = components?.let { ImmutableList.copyOf(it) },
      rawAddress = rawAddress,
      shortAddress = shortAddress,
      mediumAddress = mediumAddress,
      resultIndex = resultIndex,
      resultType = resultType,
      hash = hash,
      serviceType = serviceType,
      label = label,
      tag = tag,
      ts = ts,
      addressType = addressType,
      locationContext = locationContext,
      bearing = bearing,
      semanticDescription = semanticDescription,
      venueAliasUuid = venueAliasUuid,
      horizontalAccuracy = horizontalAccuracy
    )
  }
  
  // These factories are exposed to Java as static methods through JvmStatic.
  companion object {
    /**
     * Returns an empty builder, and build on it fails until both coordinates are set.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
    
    /**
     * Starts from a stub, so latitude and longitude already hold values and build succeeds at
     * once. Every other field keeps whatever stub produced until a setter overwrites it.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    
    /**
     * Fills each property from a RandomUtil call. The two coordinates come from randomDouble and
     * the optional fields from the nullable variants. The typed ids and the timestamp are wrapped
     * through their Companion wrap functions, and nested AddressComponent and ValidatedAddress
     * values come from their own stub. Lists and the map are wrapped in Guava immutable types when
     * present, which matches what build produces.
     */
    @JvmStatic
    fun stub(): Location = Location(
      latitude = RandomUtil.randomDouble(),
      longitude = RandomUtil.randomDouble(),
      type = RandomUtil.nullableRandomString(),
      id = RandomUtil.nullableRandomStringTypedef(LocationId.Companion::wrap),
      uuid = RandomUtil.nullableRandomUuidTypedef(LocationUuid.Companion::wrap),
      address = RandomUtil.nullableRandomString(),
      formattedAddress = RandomUtil.nullableRandomString(),
      addressComponents = RandomUtil.nullableRandomListOf(AddressComponent.Companion::stub)?.let { ImmutableList.copyOf(it) },
      nickname = RandomUtil.nullableRandomString(),
      language = RandomUtil.nullableRandomString(),
      title = RandomUtil.nullableRandomString(),
      subtitle = RandomUtil.nullableRandomString(),
      validatedAddress = RandomUtil.nullableOf(ValidatedAddress.Companion::stub),
      reference = RandomUtil.nullableRandomString(),
      referenceType = RandomUtil.nullableRandomString(),
      translations = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
      distance = RandomUtil.nullableRandomDouble(),
      components = RandomUtil.nullableRandomListOf(AddressComponent.Companion::stub)?.let { ImmutableList.copyOf(it) },
      rawAddress = RandomUtil.nullableRandomString(),
      shortAddress = RandomUtil.nullableRandomString(),
      mediumAddress = RandomUtil.nullableRandomString(),
      resultIndex = RandomUtil.nullableRandomDouble(),
      resultType = RandomUtil.nullableRandomString(),
      hash = RandomUtil.nullableRandomDouble(),
      serviceType = RandomUtil.nullableRandomString(),
      label = RandomUtil.nullableRandomString(),
      tag = RandomUtil.nullableRandomString(),
      ts = RandomUtil.nullableRandomDoubleTypedef(TimestampInMsDouble.Companion::wrap),
      addressType = RandomUtil.nullableRandomString(),
      locationContext = RandomUtil.nullableRandomString(),
      bearing = RandomUtil.nullableRandomDouble(),
      semanticDescription = RandomUtil.nullableRandomString(),
      venueAliasUuid = RandomUtil.nullableRandomString(),
      horizontalAccuracy = RandomUtil.nullableRandomDouble()
    )
  }
}
