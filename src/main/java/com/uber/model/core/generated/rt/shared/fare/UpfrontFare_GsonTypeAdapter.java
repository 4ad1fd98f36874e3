/*
 * Converts UpfrontFare values to and from a single JSON object whose keys match the property
 * names. write emits every key in a fixed order and hands nested objects and lists to adapters it
 * fetches from the shared Gson instance. read accepts keys in any order, fills an
 * UpfrontFare.Builder, and builds the result once the object closes. Each delegate adapter is
 * looked up lazily, the first time either method meets a non-null value of that type, and is then
 * cached in a field that both methods share. A JSON null at the top level maps to a null
 * UpfrontFare in both directions.
 */
package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.rt.shared.base.UUID;
import com.uber.model.core.generated.rt.shared.location.SimpleLocation;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of one lines up with the single-argument constructor below, which takes only the Gson
 * instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontFare_GsonTypeAdapter extends TypeAdapter<UpfrontFare> {
    /**
     * Each delegate field starts null and is filled on first need by whichever of write or read
     * reaches that type first. Volatile makes a stored adapter visible to other threads. If two
     * threads race, each fetches an adapter for the same type from the same Gson, so the second
     * store just replaces one fetched for that type and no lock is taken.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<EzpzFareBreakdown> ezpzFareBreakdown_adapter;
    private volatile TypeAdapter<FareStructure> fareStructure_adapter;
    private volatile TypeAdapter<HourlyProductTier> hourlyProductTier_adapter;
    /**
     * Holds a parameterized adapter for a list of SimpleLocation, obtained through a TypeToken
     * because a plain Class literal cannot carry the element type; the breakdown list below
     * follows the same pattern.
     */
    private volatile TypeAdapter<ImmutableList<SimpleLocation>> immutableList__simpleLocation_adapter;
    private volatile TypeAdapter<ImmutableList<UpfrontFareBreakdownObject>> immutableList__upfrontFareBreakdownObject_adapter;
    private volatile TypeAdapter<Signature> signature_adapter;
    private volatile TypeAdapter<Surge> surge_adapter;
    /**
     * Shared by two properties, uuid and fareRequestUUID, so it is fetched at most once whichever
     * of them appears first.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<UfpTypeSpecificData> ufpTypeSpecificData_adapter;
    /**
     * Source of every delegate adapter; each one is resolved against this instance's registered
     * adapters and factories.
     */
    private final Gson gson;

    /**
     * Stores the Gson only and fetches no adapters here, so constructing this adapter costs
     * nothing until a value containing a nested type is actually written or read.
     */
    public UpfrontFare_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Emits an object whose keys appear in the order of the statements below, regardless of the
     * order the reader accepts. Each key is named before its value because JsonWriter rejects a
     * value inside an object without a pending name. Nullable nested properties are checked before
     * their adapter is touched, so a delegate is never handed null and is never fetched for a
     * property that stays null.
     */
    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, UpfrontFare upfrontFare) throws IOException {
        // A null UpfrontFare becomes a JSON null literal rather than an empty object, and read
        // turns that literal back into null.
        if (upfrontFare == null) {
            jsonWriter.nullValue();
            return;
        }
        // beginObject pairs with endObject at the end of the method; every property in between is
        // written as a name followed by exactly one value.
        jsonWriter.beginObject();
        jsonWriter.name("fare");
        // Scalar properties go straight to the JsonWriter value overload that matches the
        // accessor's type. A null String or boxed number comes out as a JSON null. With a writer
        // whose serializeNulls is off, JsonWriter drops both the pending name and the null, so the
        // key vanishes from the output.
        jsonWriter.value(upfrontFare.fare());
        jsonWriter.name("currencyCode");
        jsonWriter.value(upfrontFare.currencyCode());
        jsonWriter.name("originLat");
        // If this accessor yields a double, a NaN or infinite coordinate makes JsonWriter throw
        // IllegalArgumentException unless the writer is lenient.
        jsonWriter.value(upfrontFare.originLat());
        jsonWriter.name("originLng");
        jsonWriter.value(upfrontFare.originLng());
        jsonWriter.name("destinationLat");
        jsonWriter.value(upfrontFare.destinationLat());
        jsonWriter.name("destinationLng");
        jsonWriter.value(upfrontFare.destinationLng());
        // Writing null here follows the same serializeNulls rule as the scalars, so an absent
        // signature either appears as "signature": null or is omitted, depending on the writer.
        jsonWriter.name("signature");
        if (upfrontFare.signature() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy fetch and cache: the first non-null signature, in write or read, pays for the
            // Gson lookup, and later calls reuse the stored adapter.
            if (this.signature_adapter == null) {
                this.signature_adapter = this.gson.getAdapter(Signature.class);
            }
            this.signature_adapter.write(jsonWriter, upfrontFare.signature());
        }
        // Written through the shared UUID adapter, the same one fareRequestUUID uses further down.
        jsonWriter.name("uuid");
        if (upfrontFare.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, upfrontFare.uuid());
        }
        jsonWriter.name("fareStructure");
        if (upfrontFare.fareStructure() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fareStructure_adapter == null) {
                this.fareStructure_adapter = this.gson.getAdapter(FareStructure.class);
            }
            this.fareStructure_adapter.write(jsonWriter, upfrontFare.fareStructure());
        }
        jsonWriter.name("originalFare");
        jsonWriter.value(upfrontFare.originalFare());
        jsonWriter.name("ezpzFareEstimate");
        jsonWriter.value(upfrontFare.ezpzFareEstimate());
        jsonWriter.name("discountedFare");
        jsonWriter.value(upfrontFare.discountedFare());
        jsonWriter.name("estimatedDistance");
        jsonWriter.value(upfrontFare.estimatedDistance());
        jsonWriter.name("source");
        jsonWriter.value(upfrontFare.source());
        jsonWriter.name("vehicleViewId");
        jsonWriter.value(upfrontFare.vehicleViewId());
        jsonWriter.name("surgeMultiplier");
        jsonWriter.value(upfrontFare.surgeMultiplier());
        jsonWriter.name("dynamicFareInfo");
        if (upfrontFare.dynamicFareInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surge_adapter == null) {
                this.surge_adapter = this.gson.getAdapter(Surge.class);
            }
            this.surge_adapter.write(jsonWriter, upfrontFare.dynamicFareInfo());
        }
        jsonWriter.name("capacity");
        jsonWriter.value(upfrontFare.capacity());
        jsonWriter.name("estimatedSurchargesAmount");
        jsonWriter.value(upfrontFare.estimatedSurchargesAmount());
        jsonWriter.name("estimatedTollsAmount");
        jsonWriter.value(upfrontFare.estimatedTollsAmount());
        jsonWriter.name("estimatedDuration");
        jsonWriter.value(upfrontFare.estimatedDuration());
        jsonWriter.name("mapServiceDurationAdj");
        jsonWriter.value(upfrontFare.mapServiceDurationAdj());
        jsonWriter.name("mapServiceDistanceAdj");
        jsonWriter.value(upfrontFare.mapServiceDistanceAdj());
        jsonWriter.name("ruleNames");
        // ruleNames is written as one scalar value, not as an array, and read takes it back with
        // nextString as a single string.
        jsonWriter.value(upfrontFare.ruleNames());
        // The whole list goes through the parameterized adapter as one JSON value, so a null list
        // is written as null while an empty list is still passed to the delegate.
        jsonWriter.name("viaLocations");
        if (upfrontFare.viaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__simpleLocation_adapter == null) {
                // TypeToken.getParameterized returns a wildcard-typed token, so the adapter has to
                // be cast. The cast is unchecked and cannot fail here; an adapter producing some
                // other type would surface as a ClassCastException at a later call.
                this.immutableList__simpleLocation_adapter = (TypeAdapter<ImmutableList<SimpleLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SimpleLocation.class));
            }
            this.immutableList__simpleLocation_adapter.write(jsonWriter, upfrontFare.viaLocations());
        }
        jsonWriter.name("formattedFare");
        jsonWriter.value(upfrontFare.formattedFare());
        jsonWriter.name("knnDistance");
        jsonWriter.value(upfrontFare.knnDistance());
        jsonWriter.name("unmatchedKnnDistance");
        jsonWriter.value(upfrontFare.unmatchedKnnDistance());
        jsonWriter.name("unmatchedKnnDistanceAdj");
        jsonWriter.value(upfrontFare.unmatchedKnnDistanceAdj());
        jsonWriter.name("knnDuration");
        jsonWriter.value(upfrontFare.knnDuration());
        jsonWriter.name("unmatchedKnnDuration");
        jsonWriter.value(upfrontFare.unmatchedKnnDuration());
        jsonWriter.name("unmatchedKnnDurationAdj");
        jsonWriter.value(upfrontFare.unmatchedKnnDurationAdj());
        jsonWriter.name("knnFare");
        jsonWriter.value(upfrontFare.knnFare());
        jsonWriter.name("matchedKnnFare");
        jsonWriter.value(upfrontFare.matchedKnnFare());
        jsonWriter.name("unmatchedKnnFare");
        jsonWriter.value(upfrontFare.unmatchedKnnFare());
        jsonWriter.name("originalFarePrePromo");
        jsonWriter.value(upfrontFare.originalFarePrePromo());
        jsonWriter.name("estimationMethod");
        jsonWriter.value(upfrontFare.estimationMethod());
        jsonWriter.name("ufpType");
        jsonWriter.value(upfrontFare.ufpType());
        jsonWriter.name("typeSpecificData");
        if (upfrontFare.typeSpecificData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ufpTypeSpecificData_adapter == null) {
                this.ufpTypeSpecificData_adapter = this.gson.getAdapter(UfpTypeSpecificData.class);
            }
            this.ufpTypeSpecificData_adapter.write(jsonWriter, upfrontFare.typeSpecificData());
        }
        // Same null-then-delegate pattern as viaLocations, applied to the list of breakdown
        // objects.
        jsonWriter.name("upfrontFareBreakdown");
        if (upfrontFare.upfrontFareBreakdown() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__upfrontFareBreakdownObject_adapter == null) {
                // Same parameterized lookup as viaLocations but with UpfrontFareBreakdownObject
                // elements, cached in its own field because a list adapter is tied to its element
                // type.
                this.immutableList__upfrontFareBreakdownObject_adapter = (TypeAdapter<ImmutableList<UpfrontFareBreakdownObject>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontFareBreakdownObject.class));
            }
            this.immutableList__upfrontFareBreakdownObject_adapter.write(jsonWriter, upfrontFare.upfrontFareBreakdown());
        }
        jsonWriter.name("ezpzFareBreakdown");
        if (upfrontFare.ezpzFareBreakdown() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ezpzFareBreakdown_adapter == null) {
                this.ezpzFareBreakdown_adapter = this.gson.getAdapter(EzpzFareBreakdown.class);
            }
            this.ezpzFareBreakdown_adapter.write(jsonWriter, upfrontFare.ezpzFareBreakdown());
        }
        jsonWriter.name("vehicleViewMinFare");
        jsonWriter.value(upfrontFare.vehicleViewMinFare());
        jsonWriter.name("rSquaredOfKnnDistanceCalibration");
        jsonWriter.value(upfrontFare.rSquaredOfKnnDistanceCalibration());
        jsonWriter.name("rSquaredOfKnnDurationCalibration");
        jsonWriter.value(upfrontFare.rSquaredOfKnnDurationCalibration());
        jsonWriter.name("tdEstimateUuid");
        jsonWriter.value(upfrontFare.tdEstimateUuid());
        jsonWriter.name("estimatedPickupDistance");
        jsonWriter.value(upfrontFare.estimatedPickupDistance());
        jsonWriter.name("estimatedPickupDuration");
        jsonWriter.value(upfrontFare.estimatedPickupDuration());
        jsonWriter.name("estimatedDropoffDuration");
        jsonWriter.value(upfrontFare.estimatedDropoffDuration());
        jsonWriter.name("estimatedLongPickupFareAmount");
        jsonWriter.value(upfrontFare.estimatedLongPickupFareAmount());
        jsonWriter.name("unmodifiedEta");
        jsonWriter.value(upfrontFare.unmodifiedEta());
        jsonWriter.name("unmodifiedDistance");
        jsonWriter.value(upfrontFare.unmodifiedDistance());
        jsonWriter.name("routePolyline");
        jsonWriter.value(upfrontFare.routePolyline());
        // Reuses the UUID adapter; if uuid was null earlier in this call, the adapter may be
        // fetched here for the first time, hence the repeated null check.
        jsonWriter.name("fareRequestUUID");
        if (upfrontFare.fareRequestUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, upfrontFare.fareRequestUUID());
        }
        jsonWriter.name("hourlyProductTier");
        if (upfrontFare.hourlyProductTier() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.hourlyProductTier_adapter == null) {
                this.hourlyProductTier_adapter = this.gson.getAdapter(HourlyProductTier.class);
            }
            this.hourlyProductTier_adapter.write(jsonWriter, upfrontFare.hourlyProductTier());
        }
        jsonWriter.name("originLocationProvider");
        jsonWriter.value(upfrontFare.originLocationProvider());
        jsonWriter.name("originLocationID");
        jsonWriter.value(upfrontFare.originLocationID());
        jsonWriter.name("destinationLocationProvider");
        jsonWriter.value(upfrontFare.destinationLocationProvider());
        jsonWriter.name("destinationLocationID");
        jsonWriter.value(upfrontFare.destinationLocationID());
        // alternativeCurrencyFare is written last; like the other nested properties, its adapter
        // is fetched only when a non-null value is present.
        jsonWriter.name("alternativeCurrencyFare");
        if (upfrontFare.alternativeCurrencyFare() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, upfrontFare.alternativeCurrencyFare());
        }
        // Closes the object opened at the start; without it the writer would still expect names,
        // and closing the enclosing document would fail.
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON value. Null yields null; otherwise the value must be an object, whose members
     * are consumed one name and one value at a time and routed to the matching builder setter.
     * Keys may arrive in any order, and keys absent from the input leave that builder property
     * untouched. A key given twice calls its setter twice, so the later value wins.
     */
    @Override // nx.TypeAdapter
    public UpfrontFare read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input still creates one and
        // discards it without setting anything on it.
        UpfrontFare.Builder builder = UpfrontFare.builder();
        // peek looks ahead without consuming. nextNull then consumes the literal so the reader is
        // left positioned after it, which a caller reading, say, an array of fares relies on.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the value is anything other than an object, for example
        // an array or a bare string.
        jsonReader.beginObject();
        // hasNext turns false at the closing brace, which endObject below then consumes.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key, known or not, is consumed here and never reaches the
            // switch. So "fare": null leaves the fare property as the builder had it, and nested
            // adapters never see a top-level null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "fare":
                        // nextString also accepts a JSON number and returns its literal text, so
                        // {"fare": 12.50} sets fare to "12.50" exactly as written. A nested object
                        // or array here throws IllegalStateException.
                        builder.fare(jsonReader.nextString());
                        break;
                    case "currencyCode":
                        builder.currencyCode(jsonReader.nextString());
                        break;
                    case "originLat":
                        // nextDouble also parses a quoted number, so "originLat": "37.5" gives
                        // 37.5. A non-numeric string throws NumberFormatException, and NaN or
                        // infinite values raise MalformedJsonException unless the reader is
                        // lenient.
                        builder.originLat(jsonReader.nextDouble());
                        break;
                    case "originLng":
                        builder.originLng(jsonReader.nextDouble());
                        break;
                    case "destinationLat":
                        builder.destinationLat(jsonReader.nextDouble());
                        break;
                    case "destinationLng":
                        builder.destinationLng(jsonReader.nextDouble());
                        break;
                    case "signature":
                        // Same lazy fetch as in write, on the same field, so whichever direction
                        // runs first leaves the adapter cached for the other.
                        if (this.signature_adapter == null) {
                            this.signature_adapter = this.gson.getAdapter(Signature.class);
                        }
                        // The delegate consumes the whole nested value, so the loop resumes at the
                        // next name.
                        builder.signature(this.signature_adapter.read(jsonReader));
                        break;
                    case "uuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.uuid(this.uUID_adapter.read(jsonReader));
                        break;
                    case "fareStructure":
                        if (this.fareStructure_adapter == null) {
                            this.fareStructure_adapter = this.gson.getAdapter(FareStructure.class);
                        }
                        builder.fareStructure(this.fareStructure_adapter.read(jsonReader));
                        break;
                    case "originalFare":
                        builder.originalFare(jsonReader.nextString());
                        break;
                    case "ezpzFareEstimate":
                        builder.ezpzFareEstimate(jsonReader.nextString());
                        break;
                    case "discountedFare":
                        builder.discountedFare(jsonReader.nextString());
                        break;
                    case "estimatedDistance":
                        builder.estimatedDistance(jsonReader.nextDouble());
                        break;
                    case "source":
                        builder.source(jsonReader.nextString());
                        break;
                    case "vehicleViewId":
                        // nextInt requires a value that fits an int exactly: 3 and 3.0 both give
                        // 3, but 3.5 or a number beyond int range throws NumberFormatException.
                        builder.vehicleViewId(jsonReader.nextInt());
                        break;
                    case "surgeMultiplier":
                        builder.surgeMultiplier(jsonReader.nextDouble());
                        break;
                    case "dynamicFareInfo":
                        if (this.surge_adapter == null) {
                            this.surge_adapter = this.gson.getAdapter(Surge.class);
                        }
                        builder.dynamicFareInfo(this.surge_adapter.read(jsonReader));
                        break;
                    case "capacity":
                        builder.capacity(jsonReader.nextInt());
                        break;
                    case "estimatedSurchargesAmount":
                        builder.estimatedSurchargesAmount(jsonReader.nextString());
                        break;
                    case "estimatedTollsAmount":
                        builder.estimatedTollsAmount(jsonReader.nextString());
                        break;
                    case "estimatedDuration":
                        builder.estimatedDuration(jsonReader.nextDouble());
                        break;
                    case "mapServiceDurationAdj":
                        builder.mapServiceDurationAdj(jsonReader.nextDouble());
                        break;
                    case "mapServiceDistanceAdj":
                        builder.mapServiceDistanceAdj(jsonReader.nextDouble());
                        break;
                    case "ruleNames":
                        builder.ruleNames(jsonReader.nextString());
                        break;
                    case "viaLocations":
                        if (this.immutableList__simpleLocation_adapter == null) {
                            // Same unchecked cast as in write. Because read's result is passed
                            // straight to builder.viaLocations, a delegate returning some other
                            // type would fail with ClassCastException on this call.
                            this.immutableList__simpleLocation_adapter = (TypeAdapter<ImmutableList<SimpleLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SimpleLocation.class));
                        }
                        builder.viaLocations(this.immutableList__simpleLocation_adapter.read(jsonReader));
                        break;
                    case "formattedFare":
                        builder.formattedFare(jsonReader.nextString());
                        break;
                    case "knnDistance":
                        builder.knnDistance(jsonReader.nextDouble());
                        break;
                    case "unmatchedKnnDistance":
                        builder.unmatchedKnnDistance(jsonReader.nextDouble());
                        break;
                    case "unmatchedKnnDistanceAdj":
                        builder.unmatchedKnnDistanceAdj(jsonReader.nextDouble());
                        break;
                    case "knnDuration":
                        builder.knnDuration(jsonReader.nextDouble());
                        break;
                    case "unmatchedKnnDuration":
                        builder.unmatchedKnnDuration(jsonReader.nextDouble());
                        break;
                    case "unmatchedKnnDurationAdj":
                        builder.unmatchedKnnDurationAdj(jsonReader.nextDouble());
                        break;
                    case "knnFare":
                        builder.knnFare(jsonReader.nextString());
                        break;
                    case "matchedKnnFare":
                        builder.matchedKnnFare(jsonReader.nextString());
                        break;
                    case "unmatchedKnnFare":
                        builder.unmatchedKnnFare(jsonReader.nextString());
                        break;
                    case "originalFarePrePromo":
                        builder.originalFarePrePromo(jsonReader.nextString());
                        break;
                    case "estimationMethod":
                        builder.estimationMethod(jsonReader.nextString());
                        break;
                    case "ufpType":
                        builder.ufpType(jsonReader.nextString());
                        break;
                    case "typeSpecificData":
                        if (this.ufpTypeSpecificData_adapter == null) {
                            this.ufpTypeSpecificData_adapter = this.gson.getAdapter(UfpTypeSpecificData.class);
                        }
                        builder.typeSpecificData(this.ufpTypeSpecificData_adapter.read(jsonReader));
                        break;
                    // Read through the breakdown list adapter, which is cached in its own field
                    // and shared with write.
                    case "upfrontFareBreakdown":
                        if (this.immutableList__upfrontFareBreakdownObject_adapter == null) {
                            this.immutableList__upfrontFareBreakdownObject_adapter = (TypeAdapter<ImmutableList<UpfrontFareBreakdownObject>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontFareBreakdownObject.class));
                        }
                        builder.upfrontFareBreakdown(this.immutableList__upfrontFareBreakdownObject_adapter.read(jsonReader));
                        break;
                    case "ezpzFareBreakdown":
                        if (this.ezpzFareBreakdown_adapter == null) {
                            this.ezpzFareBreakdown_adapter = this.gson.getAdapter(EzpzFareBreakdown.class);
                        }
                        builder.ezpzFareBreakdown(this.ezpzFareBreakdown_adapter.read(jsonReader));
                        break;
                    case "vehicleViewMinFare":
                        builder.vehicleViewMinFare(jsonReader.nextString());
                        break;
                    case "rSquaredOfKnnDistanceCalibration":
                        builder.rSquaredOfKnnDistanceCalibration(jsonReader.nextString());
                        break;
                    case "rSquaredOfKnnDurationCalibration":
                        builder.rSquaredOfKnnDurationCalibration(jsonReader.nextString());
                        break;
                    case "tdEstimateUuid":
                        builder.tdEstimateUuid(jsonReader.nextString());
                        break;
                    case "estimatedPickupDistance":
                        builder.estimatedPickupDistance(jsonReader.nextDouble());
                        break;
                    case "estimatedPickupDuration":
                        builder.estimatedPickupDuration(jsonReader.nextDouble());
                        break;
                    case "estimatedDropoffDuration":
                        builder.estimatedDropoffDuration(jsonReader.nextDouble());
                        break;
                    case "estimatedLongPickupFareAmount":
                        builder.estimatedLongPickupFareAmount(jsonReader.nextString());
                        break;
                    case "unmodifiedEta":
                        builder.unmodifiedEta(jsonReader.nextDouble());
                        break;
                    case "unmodifiedDistance":
                        builder.unmodifiedDistance(jsonReader.nextDouble());
                        break;
                    case "routePolyline":
                        builder.routePolyline(jsonReader.nextString());
                        break;
                    case "fareRequestUUID":
                        // Second use of the shared UUID adapter; the null check is repeated
                        // because fareRequestUUID may arrive before uuid, or without it.
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.fareRequestUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case "hourlyProductTier":
                        if (this.hourlyProductTier_adapter == null) {
                            this.hourlyProductTier_adapter = this.gson.getAdapter(HourlyProductTier.class);
                        }
                        builder.hourlyProductTier(this.hourlyProductTier_adapter.read(jsonReader));
                        break;
                    case "originLocationProvider":
                        builder.originLocationProvider(jsonReader.nextString());
                        break;
                    case "originLocationID":
                        builder.originLocationID(jsonReader.nextString());
                        break;
                    case "destinationLocationProvider":
                        builder.destinationLocationProvider(jsonReader.nextString());
                        break;
                    case "destinationLocationID":
                        builder.destinationLocationID(jsonReader.nextString());
                        break;
                    case "alternativeCurrencyFare":
                        if (this.currencyAmount_adapter == null) {
                            this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                        }
                        builder.alternativeCurrencyFare(this.currencyAmount_adapter.read(jsonReader));
                        break;
                    // Keys not matched above are skipped together with any nested object or array
                    // they hold, so input with extra fields still parses. Those fields are
                    // dropped, not kept for a later write.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace, leaving the reader after the object so a caller can continue
        // with the enclosing structure.
        jsonReader.endObject();
        // build() runs only after the whole object has been consumed, so it sees every setter call
        // made above.
        return builder.build();
    }
}
