/*
 * Converts Driver values to and from JSON objects for Gson. write emits every field under a fixed
 * key, in a fixed order. It hands the role, status, notification time and landline phone fields to
 * adapters obtained from the shared Gson instance. read walks the object's keys in any order,
 * feeds each recognised value into a Driver.Builder and then builds. The four nested adapters are
 * looked up lazily by whichever method first needs them and are cached in volatile fields, so read
 * and write share them.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The annotation value, 1, matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Driver_GsonTypeAdapter extends TypeAdapter<Driver> {
    /**
     * Cached nested adapters. Each stays null until write or read first meets a non-null value of
     * its type, then holds what gson.getAdapter returned and is reused for every later call.
     */
    private volatile TypeAdapter<FreightUserRole> freightUserRole_adapter;
    private volatile TypeAdapter<FreightUserStatus> freightUserStatus_adapter;
    /**
     * Source of every nested adapter; it is set once at construction.
     */
    private final Gson gson;
    private volatile TypeAdapter<PhoneNumber> phoneNumber_adapter;
    private volatile TypeAdapter<TimeInstant> timeInstant_adapter;

    public Driver_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Driver obj) throws IOException {
        // A null Driver becomes a JSON null literal rather than an empty object, matching read,
        // which returns null for a null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Directly written fields go straight to the writer. When an accessor returns null,
        // JsonWriter emits a null literal, and whether that key then appears at all depends on the
        // writer's serializeNulls setting.
        jsonWriter.name("uuid");
        jsonWriter.value(obj.uuid());
        jsonWriter.name("tenancy");
        jsonWriter.value(obj.tenancy());
        jsonWriter.name("firstName");
        jsonWriter.value(obj.firstName());
        jsonWriter.name("lastName");
        jsonWriter.value(obj.lastName());
        jsonWriter.name("phoneNumber");
        jsonWriter.value(obj.phoneNumber());
        jsonWriter.name("email");
        jsonWriter.value(obj.email());
        jsonWriter.name("phoneNumberCountryCode");
        jsonWriter.value(obj.phoneNumberCountryCode());
        jsonWriter.name("carrierUuid");
        jsonWriter.value(obj.carrierUuid());
        jsonWriter.name("freightUserRole");
        // Nested fields are checked for null first, so the delegate adapter is never asked to
        // write null and its lookup is skipped while the field is absent.
        if (obj.freightUserRole() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: the adapter is fetched from gson only the first time it is needed and
            // is then reused by both write and read.
            if (this.freightUserRole_adapter == null) {
                this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
            }
            this.freightUserRole_adapter.write(jsonWriter, obj.freightUserRole());
        }
        jsonWriter.name("userStatus");
        if (obj.userStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightUserStatus_adapter == null) {
                this.freightUserStatus_adapter = this.gson.getAdapter(FreightUserStatus.class);
            }
            this.freightUserStatus_adapter.write(jsonWriter, obj.userStatus());
        }
        jsonWriter.name("createPasswordNotificationLastSentBy");
        jsonWriter.value(obj.createPasswordNotificationLastSentBy());
        jsonWriter.name("createPasswordNotificationLastSentTime");
        if (obj.createPasswordNotificationLastSentTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            this.timeInstant_adapter.write(jsonWriter, obj.createPasswordNotificationLastSentTime());
        }
        jsonWriter.name("authUUID");
        jsonWriter.value(obj.authUUID());
        jsonWriter.name("landlinePhoneNumber");
        if (obj.landlinePhoneNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.phoneNumber_adapter == null) {
                this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
            }
            this.phoneNumber_adapter.write(jsonWriter, obj.landlinePhoneNumber());
        }
        jsonWriter.name("phoneNumberExt");
        jsonWriter.value(obj.phoneNumberExt());
        jsonWriter.name("isFleetOwner");
        jsonWriter.value(obj.isFleetOwner());
        jsonWriter.name("primaryDeviceId");
        jsonWriter.value(obj.primaryDeviceId());
        jsonWriter.name("businessEntityUUID");
        jsonWriter.value(obj.businessEntityUUID());
        jsonWriter.endObject();
    }

    @Override
    public Driver read(JsonReader jsonReader) throws IOException {
        Driver.Builder builder = Driver.builder();
        // A top-level JSON null yields a null Driver. nextNull consumes the token so the reader
        // stays correctly positioned for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys may arrive in any order. Each pass consumes exactly one name and one value, so the
        // loop stops at the closing brace. A repeated key calls its setter again with the later
        // value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed without calling a setter; for example,
            // {"email": null} leaves email unset by this reader.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "uuid":
                        // nextString also accepts a JSON number and returns its text, but a
                        // boolean, object or array here throws IllegalStateException.
                        builder.uuid(jsonReader.nextString());
                        break;
                    case "tenancy":
                        builder.tenancy(jsonReader.nextString());
                        break;
                    case "firstName":
                        builder.firstName(jsonReader.nextString());
                        break;
                    case "lastName":
                        builder.lastName(jsonReader.nextString());
                        break;
                    case "phoneNumber":
                        builder.phoneNumber(jsonReader.nextString());
                        break;
                    case "email":
                        builder.email(jsonReader.nextString());
                        break;
                    case "phoneNumberCountryCode":
                        builder.phoneNumberCountryCode(jsonReader.nextString());
                        break;
                    case "carrierUuid":
                        builder.carrierUuid(jsonReader.nextString());
                        break;
                    case "freightUserRole":
                        if (this.freightUserRole_adapter == null) {
                            this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
                        }
                        // The delegate adapter consumes the whole nested value itself, leaving the
                        // reader just past it for the next key.
                        builder.freightUserRole(this.freightUserRole_adapter.read(jsonReader));
                        break;
                    case "userStatus":
                        if (this.freightUserStatus_adapter == null) {
                            this.freightUserStatus_adapter = this.gson.getAdapter(FreightUserStatus.class);
                        }
                        builder.userStatus(this.freightUserStatus_adapter.read(jsonReader));
                        break;
                    case "createPasswordNotificationLastSentBy":
                        builder.createPasswordNotificationLastSentBy(jsonReader.nextString());
                        break;
                    case "createPasswordNotificationLastSentTime":
                        if (this.timeInstant_adapter == null) {
                            this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                        }
                        builder.createPasswordNotificationLastSentTime(this.timeInstant_adapter.read(jsonReader));
                        break;
                    case "authUUID":
                        builder.authUUID(jsonReader.nextString());
                        break;
                    case "landlinePhoneNumber":
                        if (this.phoneNumber_adapter == null) {
                            this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
                        }
                        builder.landlinePhoneNumber(this.phoneNumber_adapter.read(jsonReader));
                        break;
                    case "phoneNumberExt":
                        builder.phoneNumberExt(jsonReader.nextString());
                        break;
                    case "isFleetOwner":
                        // nextBoolean expects a bare true or false token; a quoted "true" makes it
                        // throw.
                        builder.isFleetOwner(jsonReader.nextBoolean());
                        break;
                    case "primaryDeviceId":
                        builder.primaryDeviceId(jsonReader.nextString());
                        break;
                    case "businessEntityUUID":
                        builder.businessEntityUUID(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognised keys are skipped together with their whole value, nested
                        // objects included, so payloads with extra fields still parse.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject needs the closing brace, which hasNext returning false guarantees here.
        jsonReader.endObject();
        return builder.build();
    }
}
