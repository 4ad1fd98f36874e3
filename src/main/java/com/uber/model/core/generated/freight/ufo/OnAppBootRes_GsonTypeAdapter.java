/*
 * Serializes OnAppBootRes as a JSON object of ten nested properties and parses it back through
 * OnAppBootRes.Builder. Nine properties are single objects handled by class-based Gson adapters,
 * and one is an ImmutableList of ELEFeatureFlag handled by a parameterized adapter. Every adapter
 * is fetched from the shared Gson on first need and cached in a volatile field that write and read
 * both consult. Keys are written in a fixed order. On read, keys may come in any order, null
 * values and unknown keys are passed over, and whatever the builder holds at the end brackets is
 * built.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OnAppBootRes_GsonTypeAdapter extends TypeAdapter<OnAppBootRes> {
    /**
     * Like every adapter field here, stays null until its property is first written or read with a
     * non-null value, then is reused in both directions.
     */
    private volatile TypeAdapter<Carrier> carrier_adapter;
    private volatile TypeAdapter<DriverInfo> driverInfo_adapter;
    private volatile TypeAdapter<DriverPermissions> driverPermissions_adapter;
    /**
     * Source of every nested adapter; adapters come from it lazily instead of in the constructor.
     */
    private final Gson gson;
    /**
     * The only parameterized adapter in this class, so it is the only one that needs a TypeToken
     * and a raw cast.
     */
    private volatile TypeAdapter<ImmutableList<ELEFeatureFlag>> immutableList__eLEFeatureFlag_adapter;
    private volatile TypeAdapter<LaunchScreenExperience> launchScreenExperience_adapter;
    private volatile TypeAdapter<SupportContactRes> supportContactRes_adapter;
    private volatile TypeAdapter<UpgradeSetting> upgradeSetting_adapter;
    private volatile TypeAdapter<UserAssociatedCarriersInfo> userAssociatedCarriersInfo_adapter;
    private volatile TypeAdapter<UserRoleInfo> userRoleInfo_adapter;
    private volatile TypeAdapter<User> user_adapter;

    public OnAppBootRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnAppBootRes onAppBootRes) throws IOException {
        // A null response becomes a JSON null instead of an object.
        if (onAppBootRes == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys follow a fixed order, user first and userAssociatedCarriersInfo last, whether or
        // not their values are null.
        jsonWriter.beginObject();
        jsonWriter.name("user");
        // A null property is written as JSON null and skips the adapter lookup; with null
        // serialization off, JsonWriter also drops the pending key.
        if (onAppBootRes.user() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.user_adapter == null) {
                this.user_adapter = this.gson.getAdapter(User.class);
            }
            this.user_adapter.write(jsonWriter, onAppBootRes.user());
        }
        jsonWriter.name("userRoleInfo");
        if (onAppBootRes.userRoleInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userRoleInfo_adapter == null) {
                this.userRoleInfo_adapter = this.gson.getAdapter(UserRoleInfo.class);
            }
            this.userRoleInfo_adapter.write(jsonWriter, onAppBootRes.userRoleInfo());
        }
        jsonWriter.name("contact");
        // The JSON key is contact, but the value is a SupportContactRes and goes through that
        // type's adapter.
        if (onAppBootRes.contact() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.supportContactRes_adapter == null) {
                this.supportContactRes_adapter = this.gson.getAdapter(SupportContactRes.class);
            }
            this.supportContactRes_adapter.write(jsonWriter, onAppBootRes.contact());
        }
        jsonWriter.name("upgradeSetting");
        if (onAppBootRes.upgradeSetting() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.upgradeSetting_adapter == null) {
                this.upgradeSetting_adapter = this.gson.getAdapter(UpgradeSetting.class);
            }
            this.upgradeSetting_adapter.write(jsonWriter, onAppBootRes.upgradeSetting());
        }
        jsonWriter.name("carrier");
        if (onAppBootRes.carrier() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carrier_adapter == null) {
                this.carrier_adapter = this.gson.getAdapter(Carrier.class);
            }
            this.carrier_adapter.write(jsonWriter, onAppBootRes.carrier());
        }
        jsonWriter.name("driverInfo");
        if (onAppBootRes.driverInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverInfo_adapter == null) {
                this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
            }
            this.driverInfo_adapter.write(jsonWriter, onAppBootRes.driverInfo());
        }
        jsonWriter.name("launchScreenExperience");
        if (onAppBootRes.launchScreenExperience() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.launchScreenExperience_adapter == null) {
                this.launchScreenExperience_adapter = this.gson.getAdapter(LaunchScreenExperience.class);
            }
            this.launchScreenExperience_adapter.write(jsonWriter, onAppBootRes.launchScreenExperience());
        }
        jsonWriter.name("driverPermissions");
        if (onAppBootRes.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverPermissions_adapter == null) {
                this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
            }
            this.driverPermissions_adapter.write(jsonWriter, onAppBootRes.driverPermissions());
        }
        jsonWriter.name("eleFeatureFlags");
        if (onAppBootRes.eleFeatureFlags() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__eLEFeatureFlag_adapter == null) {
                // getParameterized yields a wildcard-typed adapter, so a raw cast is needed to
                // store it in the typed field.
                this.immutableList__eLEFeatureFlag_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ELEFeatureFlag.class));
            }
            this.immutableList__eLEFeatureFlag_adapter.write(jsonWriter, onAppBootRes.eleFeatureFlags());
        }
        jsonWriter.name("userAssociatedCarriersInfo");
        if (onAppBootRes.userAssociatedCarriersInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userAssociatedCarriersInfo_adapter == null) {
                this.userAssociatedCarriersInfo_adapter = this.gson.getAdapter(UserAssociatedCarriersInfo.class);
            }
            this.userAssociatedCarriersInfo_adapter.write(jsonWriter, onAppBootRes.userAssociatedCarriersInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnAppBootRes read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and simply discarded if the token is null.
        OnAppBootRes.Builder builder = OnAppBootRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here, so no nested adapter ever receives a null token, and
            // the property keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Stays true for every named case, because each of those ends in continue and
                // never reaches the check below; only the default branch clears it.
                boolean known = true;
                switch (nextName) {
                    case "user":
                        if (this.user_adapter == null) {
                            this.user_adapter = this.gson.getAdapter(User.class);
                        }
                        builder.user(this.user_adapter.read(jsonReader));
                        // continue jumps to the next key of the while loop, bypassing the
                        // unknown-key check after the switch.
                        continue;
                    case "userRoleInfo":
                        if (this.userRoleInfo_adapter == null) {
                            this.userRoleInfo_adapter = this.gson.getAdapter(UserRoleInfo.class);
                        }
                        builder.userRoleInfo(this.userRoleInfo_adapter.read(jsonReader));
                        continue;
                    case "contact":
                        if (this.supportContactRes_adapter == null) {
                            this.supportContactRes_adapter = this.gson.getAdapter(SupportContactRes.class);
                        }
                        builder.contact(this.supportContactRes_adapter.read(jsonReader));
                        continue;
                    case "upgradeSetting":
                        if (this.upgradeSetting_adapter == null) {
                            this.upgradeSetting_adapter = this.gson.getAdapter(UpgradeSetting.class);
                        }
                        builder.upgradeSetting(this.upgradeSetting_adapter.read(jsonReader));
                        continue;
                    case "carrier":
                        if (this.carrier_adapter == null) {
                            this.carrier_adapter = this.gson.getAdapter(Carrier.class);
                        }
                        builder.carrier(this.carrier_adapter.read(jsonReader));
                        continue;
                    case "driverInfo":
                        if (this.driverInfo_adapter == null) {
                            this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
                        }
                        builder.driverInfo(this.driverInfo_adapter.read(jsonReader));
                        continue;
                    case "launchScreenExperience":
                        if (this.launchScreenExperience_adapter == null) {
                            this.launchScreenExperience_adapter = this.gson.getAdapter(LaunchScreenExperience.class);
                        }
                        builder.launchScreenExperience(this.launchScreenExperience_adapter.read(jsonReader));
                        continue;
                    case "driverPermissions":
                        if (this.driverPermissions_adapter == null) {
                            this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
                        }
                        builder.driverPermissions(this.driverPermissions_adapter.read(jsonReader));
                        continue;
                    case "eleFeatureFlags":
                        if (this.immutableList__eLEFeatureFlag_adapter == null) {
                            this.immutableList__eLEFeatureFlag_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ELEFeatureFlag.class));
                        }
                        builder.eleFeatureFlags(this.immutableList__eLEFeatureFlag_adapter.read(jsonReader));
                        continue;
                    case "userAssociatedCarriersInfo":
                        if (this.userAssociatedCarriersInfo_adapter == null) {
                            this.userAssociatedCarriersInfo_adapter = this.gson.getAdapter(UserAssociatedCarriersInfo.class);
                        }
                        builder.userAssociatedCarriersInfo(this.userAssociatedCarriersInfo_adapter.read(jsonReader));
                        continue;
                    default:
                        // For example, {"user":{},"extra":[1,2]} reads user through its adapter
                        // and reaches here for extra, whose whole array is then skipped.
                        known = false;
                        break;
                }
                if (!known) {
                    jsonReader.skipValue();
                }
            }
        }
        // Consumes the closing brace so an enclosing adapter resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
