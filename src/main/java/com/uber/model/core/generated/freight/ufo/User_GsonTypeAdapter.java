/*
 * Converts User values to and from JSON objects using Gson's streaming reader and writer. write
 * emits all thirteen keys in a fixed order and hands role and status to delegate adapters taken
 * from the shared Gson instance. read accepts keys in any order, fills a User.Builder, drops JSON
 * nulls and unknown keys, and then builds. The two cached delegate adapters are shared by both
 * methods, so whichever method first needs one looks it up and the other reuses it.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.populous.UserRole;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class User_GsonTypeAdapter
extends TypeAdapter<User> {
    private final Gson gson;
    /**
     * Stays null until a role is first written or read, so building this adapter never asks Gson
     * for the UserRole adapter; after the first lookup every call reuses the stored one.
     */
    private volatile TypeAdapter<UserRole> userRole_adapter;
    private volatile TypeAdapter<FreightUserStatus> freightUserStatus_adapter;

    public User_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, User user) throws IOException {
        // A null User is written as JSON null rather than as an empty object, and read mirrors
        // this by returning null for a JSON null.
        if (user == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Plain fields go straight to JsonWriter.value, so each of these keys is written even when
        // its value is absent.
        jsonWriter.value(user.uuid());
        jsonWriter.name("firstname");
        jsonWriter.value(user.firstname());
        jsonWriter.name("lastname");
        jsonWriter.value(user.lastname());
        jsonWriter.name("role");
        // Null is written here directly, so the delegate adapter is fetched and called only for a
        // role that is present.
        if (user.role() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userRole_adapter == null) {
                this.userRole_adapter = this.gson.getAdapter(UserRole.class);
            }
            this.userRole_adapter.write(jsonWriter, user.role());
        }
        jsonWriter.name("languageId");
        jsonWriter.value(user.languageId());
        jsonWriter.name("countryId");
        jsonWriter.value(user.countryId());
        jsonWriter.name("mobile");
        jsonWriter.value(user.mobile());
        jsonWriter.name("mobileCountryId");
        jsonWriter.value(user.mobileCountryId());
        jsonWriter.name("mobileCountryCode");
        jsonWriter.value(user.mobileCountryCode());
        jsonWriter.name("email");
        jsonWriter.value(user.email());
        jsonWriter.name("status");
        if (user.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightUserStatus_adapter == null) {
                this.freightUserStatus_adapter = this.gson.getAdapter(FreightUserStatus.class);
            }
            this.freightUserStatus_adapter.write(jsonWriter, user.status());
        }
        jsonWriter.name("pictureUrl");
        jsonWriter.value(user.pictureUrl());
        jsonWriter.name("memberSince");
        jsonWriter.value(user.memberSince());
        jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader in) throws IOException {
        // The builder is created before the null check, so for a JSON null input it is simply
        // discarded.
        User.Builder result$ = User.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String tempName$ = in.nextName();
            // A JSON null under any key is consumed and skipped, leaving that builder field
            // untouched; for example {"email": null} produces the same result as omitting email.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (tempName$) {
                case "uuid": {
                    result$.uuid(in.nextString());
                    break;
                }
                case "firstname": {
                    result$.firstname(in.nextString());
                    break;
                }
                case "lastname": {
                    result$.lastname(in.nextString());
                    break;
                }
                case "role": {
                    if (this.userRole_adapter == null) {
                        this.userRole_adapter = this.gson.getAdapter(UserRole.class);
                    }
                    result$.role(this.userRole_adapter.read(in));
                    break;
                }
                case "languageId": {
                    // nextInt fails on a value that is not a whole number within int range; for
                    // example "languageId": 3.5 throws NumberFormatException and aborts the whole
                    // read.
                    result$.languageId(in.nextInt());
                    break;
                }
                case "countryId": {
                    result$.countryId(in.nextInt());
                    break;
                }
                case "mobile": {
                    result$.mobile(in.nextString());
                    break;
                }
                case "mobileCountryId": {
                    result$.mobileCountryId(in.nextInt());
                    break;
                }
                case "mobileCountryCode": {
                    result$.mobileCountryCode(in.nextString());
                    break;
                }
                case "email": {
                    result$.email(in.nextString());
                    break;
                }
                case "status": {
                    if (this.freightUserStatus_adapter == null) {
                        this.freightUserStatus_adapter = this.gson.getAdapter(FreightUserStatus.class);
                    }
                    result$.status(this.freightUserStatus_adapter.read(in));
                    break;
                }
                case "pictureUrl": {
                    result$.pictureUrl(in.nextString());
                    break;
                }
                case "memberSince": {
                    result$.memberSince(in.nextString());
                    break;
                }
                default: {
                    // Unrecognized keys have their entire value skipped, nested objects and arrays
                    // included, so extra fields in the input do not break parsing.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // Keys missing from the input keep the builder's defaults, and whatever build() demands of
        // them is decided by User.Builder.
        return result$.build();
    }

}
