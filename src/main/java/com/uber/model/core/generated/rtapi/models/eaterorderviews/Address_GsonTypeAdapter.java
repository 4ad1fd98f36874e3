/*
 * Converts Address values to and from JSON objects. Nine string properties are written with
 * JsonWriter.value and read with JsonReader.nextString, while "uuid" goes through a UUID adapter
 * that is looked up from the given Gson on first use and cached in a volatile field. The write
 * method emits the same ten keys in a fixed order. The read method accepts the keys in any order,
 * skips unknown keys and null values, and builds the result from an Address.Builder.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Address_GsonTypeAdapter extends TypeAdapter<Address> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public Address_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Address address) throws IOException {
        // A null Address becomes a bare JSON null rather than an empty object.
        if (address == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("address1");
        // JsonWriter.value(String) writes a null for a null string, so these properties need no
        // explicit check. Whether that null appears in the output follows the writer's
        // serializeNulls setting.
        jsonWriter.value(address.address1());
        jsonWriter.name("aptOrSuite");
        jsonWriter.value(address.aptOrSuite());
        jsonWriter.name("city");
        jsonWriter.value(address.city());
        jsonWriter.name("country");
        jsonWriter.value(address.country());
        jsonWriter.name("postalCode");
        jsonWriter.value(address.postalCode());
        jsonWriter.name("region");
        jsonWriter.value(address.region());
        jsonWriter.name("title");
        jsonWriter.value(address.title());
        jsonWriter.name("uuid");
        if (address.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // uuid is the only property that is not a plain string, and it is the only one that
            // needs the cached adapter; the local copy keeps the check and the write on one
            // instance.
            TypeAdapter<UUID> re = this.uUID_adapter;
            if (re == null) {
                re = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = re;
            }
            re.write(jsonWriter, address.uuid());
        }
        jsonWriter.name("eaterFormattedAddress");
        jsonWriter.value(address.eaterFormattedAddress());
        jsonWriter.name("subtitle");
        jsonWriter.value(address.subtitle());
        jsonWriter.endObject();
    }

    @Override
    public Address read(JsonReader jsonReader) throws IOException {
        Address.Builder builder = Address.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are skipped and leave the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "address1":
                        builder.address1(jsonReader.nextString());
                        break;
                    case "aptOrSuite":
                        builder.aptOrSuite(jsonReader.nextString());
                        break;
                    case "city":
                        builder.city(jsonReader.nextString());
                        break;
                    case "country":
                        builder.country(jsonReader.nextString());
                        break;
                    // nextString also accepts a JSON number and returns its text, so
                    // {"postalCode":12345} sets "12345". A boolean here makes it throw
                    // IllegalStateException.
                    case "postalCode":
                        builder.postalCode(jsonReader.nextString());
                        break;
                    case "region":
                        builder.region(jsonReader.nextString());
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "uuid":
                        TypeAdapter<UUID> re = this.uUID_adapter;
                        if (re == null) {
                            re = this.gson.getAdapter(UUID.class);
                            this.uUID_adapter = re;
                        }
                        builder.uuid(re.read(jsonReader));
                        break;
                    case "eaterFormattedAddress":
                        builder.eaterFormattedAddress(jsonReader.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(jsonReader.nextString());
                        break;
                    // Unknown keys are skipped with skipValue, which consumes nested arrays or
                    // objects whole, so extra properties do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
