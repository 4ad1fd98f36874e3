/*
 * Converts a Location to and from JSON using the Gson given to the constructor. Every field,
 * strings and numbers included, goes through an adapter obtained from that Gson and cached in its
 * own volatile field, so the JSON form of each field is whatever that Gson resolves for its type.
 * write and read share these fields, and whichever method first needs a field's adapter fills it.
 * For a non-null Location, write emits all thirty-four keys in a fixed order, and read dispatches
 * keys in any order to a builder that is built when the object closes.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes Location as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Location_GsonTypeAdapter extends TypeAdapter<Location> {
    /**
     * Consulted whenever a delegate field below is still null; once a field is filled, Gson is not
     * asked again for it.
     */
    private final Gson gson;
    /**
     * latitude and longitude each keep their own Double adapter even though both come from the
     * same call, and the same holds for every repeated type in this list. Every field is volatile,
     * so an adapter stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<Double> latitude_adapter;
    private volatile TypeAdapter<Double> longitude_adapter;
    /**
     * String-valued fields also go through a Gson adapter rather than JsonWriter.value, so the
     * adapter this Gson resolves for String.class decides their output.
     */
    private volatile TypeAdapter<String> type_adapter;
    /**
     * id and uuid are wrapper types; their JSON form is decided by the adapters Gson resolves for
     * LocationId and LocationUuid.
     */
    private volatile TypeAdapter<LocationId> id_adapter;
    private volatile TypeAdapter<LocationUuid> uuid_adapter;
    private volatile TypeAdapter<String> address_adapter;
    private volatile TypeAdapter<String> formattedAddress_adapter;
    /**
     * addressComponents and components share an element type but are separate keys, each with its
     * own cached adapter.
     */
    private volatile TypeAdapter<ImmutableList<AddressComponent>> addressComponents_adapter;
    private volatile TypeAdapter<String> nickname_adapter;
    private volatile TypeAdapter<String> language_adapter;
    private volatile TypeAdapter<String> title_adapter;
    private volatile TypeAdapter<String> subtitle_adapter;
    private volatile TypeAdapter<ValidatedAddress> validatedAddress_adapter;
    private volatile TypeAdapter<String> reference_adapter;
    private volatile TypeAdapter<String> referenceType_adapter;
    /**
     * Adapter for an ImmutableMap of String to String, used for a translations object such as
     * {"de": "x"}.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> translations_adapter;
    private volatile TypeAdapter<Double> distance_adapter;
    private volatile TypeAdapter<ImmutableList<AddressComponent>> components_adapter;
    private volatile TypeAdapter<String> rawAddress_adapter;
    private volatile TypeAdapter<String> shortAddress_adapter;
    private volatile TypeAdapter<String> mediumAddress_adapter;
    private volatile TypeAdapter<Double> resultIndex_adapter;
    private volatile TypeAdapter<String> resultType_adapter;
    private volatile TypeAdapter<Double> hash_adapter;
    private volatile TypeAdapter<String> serviceType_adapter;
    private volatile TypeAdapter<String> label_adapter;
    private volatile TypeAdapter<String> tag_adapter;
    private volatile TypeAdapter<TimestampInMsDouble> ts_adapter;
    private volatile TypeAdapter<String> addressType_adapter;
    private volatile TypeAdapter<String> locationContext_adapter;
    private volatile TypeAdapter<Double> bearing_adapter;
    private volatile TypeAdapter<String> semanticDescription_adapter;
    private volatile TypeAdapter<String> venueAliasUuid_adapter;
    private volatile TypeAdapter<Double> horizontalAccuracy_adapter;

    /**
     * Stores only the Gson; no adapter is fetched until the first value needs one.
     */
    public Location_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Location value) throws IOException {
        // A null Location becomes a bare JSON null, and no adapter is fetched.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // latitude and longitude are the only fields handed to their adapter without a null check,
        // so a null latitude reaches the Double adapter as null.
        if (latitude_adapter == null) {
            latitude_adapter = gson.getAdapter(Double.class);
        }
        latitude_adapter.write(jsonWriter, value.latitude());
        jsonWriter.name("longitude");
        if (longitude_adapter == null) {
            longitude_adapter = gson.getAdapter(Double.class);
        }
        longitude_adapter.write(jsonWriter, value.longitude());
        jsonWriter.name("type");
        // From here on each field is checked for null first, so a null value writes JSON null
        // without fetching or calling its adapter.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(String.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("id");
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            if (id_adapter == null) {
                id_adapter = gson.getAdapter(LocationId.class);
            }
            id_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(LocationUuid.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("address");
        if (value.address() == null) {
            jsonWriter.nullValue();
        } else {
            if (address_adapter == null) {
                address_adapter = gson.getAdapter(String.class);
            }
            address_adapter.write(jsonWriter, value.address());
        }
        jsonWriter.name("formattedAddress");
        if (value.formattedAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (formattedAddress_adapter == null) {
                formattedAddress_adapter = gson.getAdapter(String.class);
            }
            formattedAddress_adapter.write(jsonWriter, value.formattedAddress());
        }
        jsonWriter.name("addressComponents");
        if (value.addressComponents() == null) {
            jsonWriter.nullValue();
        } else {
            if (addressComponents_adapter == null) {
                // getParameterized gives a token with no static type argument, so the adapter is
                // cast to the list type; that cast is why write and read suppress unchecked
                // warnings.
                addressComponents_adapter = (TypeAdapter<ImmutableList<AddressComponent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressComponent.class));
            }
            addressComponents_adapter.write(jsonWriter, value.addressComponents());
        }
        jsonWriter.name("nickname");
        if (value.nickname() == null) {
            jsonWriter.nullValue();
        } else {
            if (nickname_adapter == null) {
                nickname_adapter = gson.getAdapter(String.class);
            }
            nickname_adapter.write(jsonWriter, value.nickname());
        }
        jsonWriter.name("language");
        if (value.language() == null) {
            jsonWriter.nullValue();
        } else {
            if (language_adapter == null) {
                language_adapter = gson.getAdapter(String.class);
            }
            language_adapter.write(jsonWriter, value.language());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(String.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(String.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("validatedAddress");
        if (value.validatedAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (validatedAddress_adapter == null) {
                // validatedAddress is handed entirely to the adapter Gson gives for
                // ValidatedAddress.
                validatedAddress_adapter = gson.getAdapter(ValidatedAddress.class);
            }
            validatedAddress_adapter.write(jsonWriter, value.validatedAddress());
        }
        jsonWriter.name("reference");
        if (value.reference() == null) {
            jsonWriter.nullValue();
        } else {
            if (reference_adapter == null) {
                reference_adapter = gson.getAdapter(String.class);
            }
            reference_adapter.write(jsonWriter, value.reference());
        }
        jsonWriter.name("referenceType");
        if (value.referenceType() == null) {
            jsonWriter.nullValue();
        } else {
            if (referenceType_adapter == null) {
                referenceType_adapter = gson.getAdapter(String.class);
            }
            referenceType_adapter.write(jsonWriter, value.referenceType());
        }
        jsonWriter.name("translations");
        if (value.translations() == null) {
            jsonWriter.nullValue();
        } else {
            if (translations_adapter == null) {
                // The map token takes two type arguments, key then value, both String here.
                translations_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            translations_adapter.write(jsonWriter, value.translations());
        }
        jsonWriter.name("distance");
        if (value.distance() == null) {
            jsonWriter.nullValue();
        } else {
            if (distance_adapter == null) {
                distance_adapter = gson.getAdapter(Double.class);
            }
            distance_adapter.write(jsonWriter, value.distance());
        }
        // components is written separately from addressComponents, so a Location holding both
        // emits two arrays.
        jsonWriter.name("components");
        if (value.components() == null) {
            jsonWriter.nullValue();
        } else {
            if (components_adapter == null) {
                components_adapter = (TypeAdapter<ImmutableList<AddressComponent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressComponent.class));
            }
            components_adapter.write(jsonWriter, value.components());
        }
        jsonWriter.name("rawAddress");
        if (value.rawAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (rawAddress_adapter == null) {
                rawAddress_adapter = gson.getAdapter(String.class);
            }
            rawAddress_adapter.write(jsonWriter, value.rawAddress());
        }
        jsonWriter.name("shortAddress");
        if (value.shortAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (shortAddress_adapter == null) {
                shortAddress_adapter = gson.getAdapter(String.class);
            }
            shortAddress_adapter.write(jsonWriter, value.shortAddress());
        }
        jsonWriter.name("mediumAddress");
        if (value.mediumAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (mediumAddress_adapter == null) {
                mediumAddress_adapter = gson.getAdapter(String.class);
            }
            mediumAddress_adapter.write(jsonWriter, value.mediumAddress());
        }
        jsonWriter.name("resultIndex");
        if (value.resultIndex() == null) {
            jsonWriter.nullValue();
        } else {
            if (resultIndex_adapter == null) {
                resultIndex_adapter = gson.getAdapter(Double.class);
            }
            resultIndex_adapter.write(jsonWriter, value.resultIndex());
        }
        jsonWriter.name("resultType");
        if (value.resultType() == null) {
            jsonWriter.nullValue();
        } else {
            if (resultType_adapter == null) {
                resultType_adapter = gson.getAdapter(String.class);
            }
            resultType_adapter.write(jsonWriter, value.resultType());
        }
        // hash is held as a Double, so an integer hash above 2^53 (9007199254740992) cannot be
        // kept exactly.
        jsonWriter.name("hash");
        if (value.hash() == null) {
            jsonWriter.nullValue();
        } else {
            if (hash_adapter == null) {
                hash_adapter = gson.getAdapter(Double.class);
            }
            hash_adapter.write(jsonWriter, value.hash());
        }
        jsonWriter.name("serviceType");
        if (value.serviceType() == null) {
            jsonWriter.nullValue();
        } else {
            if (serviceType_adapter == null) {
                serviceType_adapter = gson.getAdapter(String.class);
            }
            serviceType_adapter.write(jsonWriter, value.serviceType());
        }
        jsonWriter.name("label");
        if (value.label() == null) {
            jsonWriter.nullValue();
        } else {
            if (label_adapter == null) {
                label_adapter = gson.getAdapter(String.class);
            }
            label_adapter.write(jsonWriter, value.label());
        }
        jsonWriter.name("tag");
        if (value.tag() == null) {
            jsonWriter.nullValue();
        } else {
            if (tag_adapter == null) {
                tag_adapter = gson.getAdapter(String.class);
            }
            tag_adapter.write(jsonWriter, value.tag());
        }
        // ts goes through the adapter resolved for TimestampInMsDouble, not through a Double
        // adapter.
        jsonWriter.name("ts");
        if (value.ts() == null) {
            jsonWriter.nullValue();
        } else {
            if (ts_adapter == null) {
                ts_adapter = gson.getAdapter(TimestampInMsDouble.class);
            }
            ts_adapter.write(jsonWriter, value.ts());
        }
        jsonWriter.name("addressType");
        if (value.addressType() == null) {
            jsonWriter.nullValue();
        } else {
            if (addressType_adapter == null) {
                addressType_adapter = gson.getAdapter(String.class);
            }
            addressType_adapter.write(jsonWriter, value.addressType());
        }
        jsonWriter.name("locationContext");
        if (value.locationContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (locationContext_adapter == null) {
                locationContext_adapter = gson.getAdapter(String.class);
            }
            locationContext_adapter.write(jsonWriter, value.locationContext());
        }
        jsonWriter.name("bearing");
        if (value.bearing() == null) {
            jsonWriter.nullValue();
        } else {
            if (bearing_adapter == null) {
                bearing_adapter = gson.getAdapter(Double.class);
            }
            bearing_adapter.write(jsonWriter, value.bearing());
        }
        jsonWriter.name("semanticDescription");
        if (value.semanticDescription() == null) {
            jsonWriter.nullValue();
        } else {
            if (semanticDescription_adapter == null) {
                semanticDescription_adapter = gson.getAdapter(String.class);
            }
            semanticDescription_adapter.write(jsonWriter, value.semanticDescription());
        }
        jsonWriter.name("venueAliasUuid");
        if (value.venueAliasUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (venueAliasUuid_adapter == null) {
                venueAliasUuid_adapter = gson.getAdapter(String.class);
            }
            venueAliasUuid_adapter.write(jsonWriter, value.venueAliasUuid());
        }
        jsonWriter.name("horizontalAccuracy");
        if (value.horizontalAccuracy() == null) {
            jsonWriter.nullValue();
        } else {
            if (horizontalAccuracy_adapter == null) {
                horizontalAccuracy_adapter = gson.getAdapter(Double.class);
            }
            horizontalAccuracy_adapter.write(jsonWriter, value.horizontalAccuracy());
        }
        // The object is closed only after all thirty-four keys, null or not, have been named.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Location read(JsonReader jsonReader) throws IOException {
        // A null Location reads back as null; nextNull consumes the token so the caller's reader
        // advances.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the next token is anything other than the
        // start of an object.
        jsonReader.beginObject();
        Location.Builder builder = Location.builder();
        // Keys are processed in arrival order, and a key repeated in the input calls its builder
        // setter again with the later value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here, so no delegate is asked to read a NULL token and the
            // builder field keeps its earlier state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                // Each case fills the same adapter field that write uses, so an adapter fetched
                // while writing is reused when reading, and the reverse.
                if (latitude_adapter == null) {
                    latitude_adapter = gson.getAdapter(Double.class);
                }
                    // The delegate leaves the reader on the token after the number, ready for the
                    // next hasNext check.
                    builder.latitude(latitude_adapter.read(jsonReader));
                    break;
                case "longitude":
                if (longitude_adapter == null) {
                    longitude_adapter = gson.getAdapter(Double.class);
                }
                    builder.longitude(longitude_adapter.read(jsonReader));
                    break;
                case "type":
                if (type_adapter == null) {
                    type_adapter = gson.getAdapter(String.class);
                }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "id":
                // id arrives in whatever JSON form the LocationId adapter reads and comes back
                // from it as a LocationId.
                if (id_adapter == null) {
                    id_adapter = gson.getAdapter(LocationId.class);
                }
                    builder.id(id_adapter.read(jsonReader));
                    break;
                case "uuid":
                if (uuid_adapter == null) {
                    uuid_adapter = gson.getAdapter(LocationUuid.class);
                }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "address":
                if (address_adapter == null) {
                    address_adapter = gson.getAdapter(String.class);
                }
                    builder.address(address_adapter.read(jsonReader));
                    break;
                case "formattedAddress":
                if (formattedAddress_adapter == null) {
                    formattedAddress_adapter = gson.getAdapter(String.class);
                }
                    builder.formattedAddress(formattedAddress_adapter.read(jsonReader));
                    break;
                case "addressComponents":
                if (addressComponents_adapter == null) {
                    addressComponents_adapter = (TypeAdapter<ImmutableList<AddressComponent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressComponent.class));
                }
                    // The list adapter consumes the whole array, so the next loop iteration starts
                    // at the following name.
                    builder.addressComponents(addressComponents_adapter.read(jsonReader));
                    break;
                case "nickname":
                if (nickname_adapter == null) {
                    nickname_adapter = gson.getAdapter(String.class);
                }
                    builder.nickname(nickname_adapter.read(jsonReader));
                    break;
                case "language":
                if (language_adapter == null) {
                    language_adapter = gson.getAdapter(String.class);
                }
                    builder.language(language_adapter.read(jsonReader));
                    break;
                case "title":
                if (title_adapter == null) {
                    title_adapter = gson.getAdapter(String.class);
                }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                if (subtitle_adapter == null) {
                    subtitle_adapter = gson.getAdapter(String.class);
                }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "validatedAddress":
                if (validatedAddress_adapter == null) {
                    validatedAddress_adapter = gson.getAdapter(ValidatedAddress.class);
                }
                    builder.validatedAddress(validatedAddress_adapter.read(jsonReader));
                    break;
                case "reference":
                if (reference_adapter == null) {
                    reference_adapter = gson.getAdapter(String.class);
                }
                    builder.reference(reference_adapter.read(jsonReader));
                    break;
                case "referenceType":
                if (referenceType_adapter == null) {
                    referenceType_adapter = gson.getAdapter(String.class);
                }
                    builder.referenceType(referenceType_adapter.read(jsonReader));
                    break;
                case "translations":
                if (translations_adapter == null) {
                    translations_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    // translations must be an object the String-to-String map adapter can read,
                    // for example {"de": "x"}.
                    builder.translations(translations_adapter.read(jsonReader));
                    break;
                case "distance":
                if (distance_adapter == null) {
                    distance_adapter = gson.getAdapter(Double.class);
                }
                    builder.distance(distance_adapter.read(jsonReader));
                    break;
                case "components":
                if (components_adapter == null) {
                    components_adapter = (TypeAdapter<ImmutableList<AddressComponent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressComponent.class));
                }
                    // components goes to its own builder setter, separate from addressComponents.
                    builder.components(components_adapter.read(jsonReader));
                    break;
                case "rawAddress":
                if (rawAddress_adapter == null) {
                    rawAddress_adapter = gson.getAdapter(String.class);
                }
                    builder.rawAddress(rawAddress_adapter.read(jsonReader));
                    break;
                case "shortAddress":
                if (shortAddress_adapter == null) {
                    shortAddress_adapter = gson.getAdapter(String.class);
                }
                    builder.shortAddress(shortAddress_adapter.read(jsonReader));
                    break;
                case "mediumAddress":
                if (mediumAddress_adapter == null) {
                    mediumAddress_adapter = gson.getAdapter(String.class);
                }
                    builder.mediumAddress(mediumAddress_adapter.read(jsonReader));
                    break;
                case "resultIndex":
                if (resultIndex_adapter == null) {
                    resultIndex_adapter = gson.getAdapter(Double.class);
                }
                    // resultIndex, like distance, hash, bearing and horizontalAccuracy, is read by
                    // a Double adapter, so the builder receives a Double.
                    builder.resultIndex(resultIndex_adapter.read(jsonReader));
                    break;
                case "resultType":
                if (resultType_adapter == null) {
                    resultType_adapter = gson.getAdapter(String.class);
                }
                    builder.resultType(resultType_adapter.read(jsonReader));
                    break;
                case "hash":
                if (hash_adapter == null) {
                    hash_adapter = gson.getAdapter(Double.class);
                }
                    builder.hash(hash_adapter.read(jsonReader));
                    break;
                case "serviceType":
                if (serviceType_adapter == null) {
                    serviceType_adapter = gson.getAdapter(String.class);
                }
                    builder.serviceType(serviceType_adapter.read(jsonReader));
                    break;
                case "label":
                if (label_adapter == null) {
                    label_adapter = gson.getAdapter(String.class);
                }
                    builder.label(label_adapter.read(jsonReader));
                    break;
                case "tag":
                if (tag_adapter == null) {
                    tag_adapter = gson.getAdapter(String.class);
                }
                    builder.tag(tag_adapter.read(jsonReader));
                    break;
                case "ts":
                if (ts_adapter == null) {
                    ts_adapter = gson.getAdapter(TimestampInMsDouble.class);
                }
                    // ts is read by the TimestampInMsDouble adapter, which is cached apart from
                    // the Double adapters.
                    builder.ts(ts_adapter.read(jsonReader));
                    break;
                case "addressType":
                if (addressType_adapter == null) {
                    addressType_adapter = gson.getAdapter(String.class);
                }
                    builder.addressType(addressType_adapter.read(jsonReader));
                    break;
                case "locationContext":
                if (locationContext_adapter == null) {
                    locationContext_adapter = gson.getAdapter(String.class);
                }
                    builder.locationContext(locationContext_adapter.read(jsonReader));
                    break;
                case "bearing":
                if (bearing_adapter == null) {
                    bearing_adapter = gson.getAdapter(Double.class);
                }
                    builder.bearing(bearing_adapter.read(jsonReader));
                    break;
                case "semanticDescription":
                if (semanticDescription_adapter == null) {
                    semanticDescription_adapter = gson.getAdapter(String.class);
                }
                    builder.semanticDescription(semanticDescription_adapter.read(jsonReader));
                    break;
                case "venueAliasUuid":
                if (venueAliasUuid_adapter == null) {
                    venueAliasUuid_adapter = gson.getAdapter(String.class);
                }
                    builder.venueAliasUuid(venueAliasUuid_adapter.read(jsonReader));
                    break;
                case "horizontalAccuracy":
                if (horizontalAccuracy_adapter == null) {
                    horizontalAccuracy_adapter = gson.getAdapter(Double.class);
                }
                    builder.horizontalAccuracy(horizontalAccuracy_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key has its value skipped whole, so the loop stays aligned on
                    // names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; build is called only after the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
