/*
 * Converts Profile objects to and from JSON objects for Gson. write emits twenty-one keys in a
 * fixed order. It sends UUIDs, enums, nested attribute objects and sets to adapters it fetches
 * lazily from the shared Gson instance, strings and flags straight to JsonWriter, and the two
 * timestamps to the InstantTypeAdapter singleton. read walks the object's names in whatever order
 * they arrive, sends each known one to its builder setter, and builds the Profile at the end.
 * Explicit nulls and unknown names are consumed without calling any setter, so the builder keeps
 * its own value for those fields.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;




import org.threeten.bp.Instant;

/**
 * The single constructor argument is the Gson instance that every nested adapter below is looked
 * up from.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Profile_GsonTypeAdapter extends TypeAdapter<Profile> {
    /**
     * Each adapter field starts null and is filled from Gson the first time its key is written or
     * read, then reused in both directions. volatile makes a stored adapter visible to other
     * threads; if two threads race, both perform the lookup and one result is kept.
     */
    private volatile TypeAdapter<DelegateProfileAttributes> delegateProfileAttributes_adapter;
    private volatile TypeAdapter<ExtraProfileAttributes> extraProfileAttributes_adapter;
    private volatile TypeAdapter<ImmutableSet<ExpenseProviderName>> immutableSet__expenseProviderName_adapter;
    private volatile TypeAdapter<ImmutableSet<ExpenseProvider>> immutableSet__expenseProvider_adapter;
    private volatile TypeAdapter<ImmutableSet<SummaryPeriod>> immutableSet__summaryPeriod_adapter;
    private volatile TypeAdapter<ManagedBusinessProfileAttributes> managedBusinessProfileAttributes_adapter;
    private volatile TypeAdapter<ManagedFamilyProfileAttributes> managedFamilyProfileAttributes_adapter;
    private volatile TypeAdapter<ProfileType> profileType_adapter;
    private volatile TypeAdapter<Theme> theme_adapter;
    /**
     * One UUID adapter serves four keys: uuid, defaultPaymentProfileUuid, entityUuid and
     * secondaryPaymentProfileUuid.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    /**
     * No adapter is fetched here; lookups are deferred until a key actually needs one.
     */
    public Profile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Profile profile) throws IOException {
        if (profile == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each object-typed key repeats one pattern: write null if the accessor returns null,
        // otherwise fetch the cached adapter if needed and delegate to it.
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        if (profile.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, profile.uuid());
        }
        jsonWriter.name("type");
        if (profile.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileType_adapter == null) {
                this.profileType_adapter = this.gson.getAdapter(ProfileType.class);
            }
            this.profileType_adapter.write(jsonWriter, profile.type());
        }
        jsonWriter.name("status");
        // status, name and email go through JsonWriter.value and come back through nextString;
        // JsonWriter writes JSON null for a null string, so these keys need no explicit null
        // branch.
        jsonWriter.value(profile.status());
        jsonWriter.name("name");
        jsonWriter.value(profile.name());
        jsonWriter.name("isVerified");
        // isVerified, isExpensingEnabled and isDelegatable are written with value and read back
        // with nextBoolean, so a quoted value such as "true" in one of these keys makes read
        // throw.
        jsonWriter.value(profile.isVerified());
        jsonWriter.name("email");
        jsonWriter.value(profile.email());
        jsonWriter.name("theme");
        if (profile.theme() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.theme_adapter == null) {
                this.theme_adapter = this.gson.getAdapter(Theme.class);
            }
            this.theme_adapter.write(jsonWriter, profile.theme());
        }
        jsonWriter.name("defaultPaymentProfileUuid");
        // The JSON key ends in Uuid while the accessor ends in UUID; read matches this exact
        // spelling, so a rename must change both sides together.
        if (profile.defaultPaymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, profile.defaultPaymentProfileUUID());
        }
        // Sets are written through Gson's adapter for ImmutableSet of the element type, so the
        // element's own adapter decides how each SummaryPeriod appears in the array.
        jsonWriter.name("selectedSummaryPeriods");
        if (profile.selectedSummaryPeriods() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__summaryPeriod_adapter == null) {
                // getParameterized returns a wildcard TypeToken; the raw cast lets Gson's result
                // be stored in the field typed for the specific set. The same pattern covers the
                // other two set adapters.
                this.immutableSet__summaryPeriod_adapter = this.gson
                        .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableSet.class, SummaryPeriod.class));
            }
            this.immutableSet__summaryPeriod_adapter.write(jsonWriter, profile.selectedSummaryPeriods());
        }
        jsonWriter.name("isExpensingEnabled");
        jsonWriter.value(profile.isExpensingEnabled());
        jsonWriter.name("entityUuid");
        if (profile.entityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, profile.entityUUID());
        }
        jsonWriter.name("managedBusinessProfileAttributes");
        if (profile.managedBusinessProfileAttributes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.managedBusinessProfileAttributes_adapter == null) {
                this.managedBusinessProfileAttributes_adapter = this.gson.getAdapter(ManagedBusinessProfileAttributes.class);
            }
            this.managedBusinessProfileAttributes_adapter.write(jsonWriter, profile.managedBusinessProfileAttributes());
        }
        jsonWriter.name("createdAt");
        // Both timestamps bypass Gson's registry and have no null check here, so how a missing
        // createdAt or deletedAt is written is left to InstantTypeAdapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, profile.createdAt());
        jsonWriter.name("deletedAt");
        InstantTypeAdapter.getInstance().write(jsonWriter, profile.deletedAt());
        jsonWriter.name("activeExpenseProviders");
        if (profile.activeExpenseProviders() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__expenseProvider_adapter == null) {
                this.immutableSet__expenseProvider_adapter = this.gson
                        .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableSet.class, ExpenseProvider.class));
            }
            this.immutableSet__expenseProvider_adapter.write(jsonWriter, profile.activeExpenseProviders());
        }
        jsonWriter.name("managedFamilyProfileAttributes");
        if (profile.managedFamilyProfileAttributes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.managedFamilyProfileAttributes_adapter == null) {
                this.managedFamilyProfileAttributes_adapter = this.gson.getAdapter(ManagedFamilyProfileAttributes.class);
            }
            this.managedFamilyProfileAttributes_adapter.write(jsonWriter, profile.managedFamilyProfileAttributes());
        }
        jsonWriter.name("secondaryPaymentProfileUuid");
        if (profile.secondaryPaymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, profile.secondaryPaymentProfileUUID());
        }
        jsonWriter.name("extraProfileAttributes");
        if (profile.extraProfileAttributes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.extraProfileAttributes_adapter == null) {
                this.extraProfileAttributes_adapter = this.gson.getAdapter(ExtraProfileAttributes.class);
            }
            this.extraProfileAttributes_adapter.write(jsonWriter, profile.extraProfileAttributes());
        }
        // activeExpenseProvidersV2 is a separate key from activeExpenseProviders and holds
        // ExpenseProviderName elements rather than ExpenseProvider; each key is written and read
        // on its own, and neither is derived from the other.
        jsonWriter.name("activeExpenseProvidersV2");
        if (profile.activeExpenseProvidersV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__expenseProviderName_adapter == null) {
                this.immutableSet__expenseProviderName_adapter = this.gson.getAdapter((TypeToken)
                        TypeToken.getParameterized(ImmutableSet.class, ExpenseProviderName.class));
            }
            this.immutableSet__expenseProviderName_adapter.write(jsonWriter, profile.activeExpenseProvidersV2());
        }
        jsonWriter.name("delegateProfileAttributes");
        if (profile.delegateProfileAttributes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.delegateProfileAttributes_adapter == null) {
                this.delegateProfileAttributes_adapter = this.gson.getAdapter(DelegateProfileAttributes.class);
            }
            this.delegateProfileAttributes_adapter.write(jsonWriter, profile.delegateProfileAttributes());
        }
        jsonWriter.name("isDelegatable");
        jsonWriter.value(profile.isDelegatable());
        jsonWriter.endObject();
    }

    @Override
    public Profile read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is
        // JSON null.
        Profile.Builder builder = Profile.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass consumes exactly one name and one value, so the following nextName call lands
        // on the next key.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter runs, so {"theme": null} leaves theme at
            // the builder's default rather than setting it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Every case both reads its value and calls the setter, so each case must consume
                // exactly one value. A key that appears twice calls its setter again with the
                // later value.
                switch (nextName) {
                    case "uuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.uuid(this.uUID_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.profileType_adapter == null) {
                            this.profileType_adapter = this.gson.getAdapter(ProfileType.class);
                        }
                        builder.type(this.profileType_adapter.read(jsonReader));
                        break;
                    case "status":
                        // nextString also accepts a JSON number and returns its text, but it
                        // throws on an object, array or boolean.
                        builder.status(jsonReader.nextString());
                        break;
                    case "name":
                        builder.name(jsonReader.nextString());
                        break;
                    case "isVerified":
                        builder.isVerified(jsonReader.nextBoolean());
                        break;
                    case "email":
                        builder.email(jsonReader.nextString());
                        break;
                    case "theme":
                        if (this.theme_adapter == null) {
                            this.theme_adapter = this.gson.getAdapter(Theme.class);
                        }
                        builder.theme(this.theme_adapter.read(jsonReader));
                        break;
                    case "defaultPaymentProfileUuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.defaultPaymentProfileUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case "selectedSummaryPeriods":
                        if (this.immutableSet__summaryPeriod_adapter == null) {
                            this.immutableSet__summaryPeriod_adapter = this.gson
                                    .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableSet.class, SummaryPeriod.class));
                        }
                        builder.selectedSummaryPeriods(this.immutableSet__summaryPeriod_adapter.read(jsonReader));
                        break;
                    case "isExpensingEnabled":
                        builder.isExpensingEnabled(jsonReader.nextBoolean());
                        break;
                    case "entityUuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.entityUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case "managedBusinessProfileAttributes":
                        if (this.managedBusinessProfileAttributes_adapter == null) {
                            this.managedBusinessProfileAttributes_adapter = this.gson.getAdapter(ManagedBusinessProfileAttributes.class);
                        }
                        builder.managedBusinessProfileAttributes(this.managedBusinessProfileAttributes_adapter.read(jsonReader));
                        break;
                    case "createdAt":
                        // The cast is needed because the singleton's read result is not typed as
                        // Instant here. createdAt and deletedAt share that one instance.
                        builder.createdAt((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    case "deletedAt":
                        builder.deletedAt((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    case "activeExpenseProviders":
                        if (this.immutableSet__expenseProvider_adapter == null) {
                            this.immutableSet__expenseProvider_adapter = this.gson
                                    .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableSet.class, ExpenseProvider.class));
                        }
                        builder.activeExpenseProviders(this.immutableSet__expenseProvider_adapter.read(jsonReader));
                        break;
                    case "managedFamilyProfileAttributes":
                        if (this.managedFamilyProfileAttributes_adapter == null) {
                            this.managedFamilyProfileAttributes_adapter = this.gson.getAdapter(ManagedFamilyProfileAttributes.class);
                        }
                        builder.managedFamilyProfileAttributes(this.managedFamilyProfileAttributes_adapter.read(jsonReader));
                        break;
                    case "secondaryPaymentProfileUuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.secondaryPaymentProfileUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case "extraProfileAttributes":
                        if (this.extraProfileAttributes_adapter == null) {
                            this.extraProfileAttributes_adapter = this.gson.getAdapter(ExtraProfileAttributes.class);
                        }
                        builder.extraProfileAttributes(this.extraProfileAttributes_adapter.read(jsonReader));
                        break;
                    case "activeExpenseProvidersV2":
                        if (this.immutableSet__expenseProviderName_adapter == null) {
                            this.immutableSet__expenseProviderName_adapter = this.gson.getAdapter((TypeToken)
                                    TypeToken.getParameterized(ImmutableSet.class, ExpenseProviderName.class));
                        }
                        builder.activeExpenseProvidersV2(this.immutableSet__expenseProviderName_adapter.read(jsonReader));
                        break;
                    case "delegateProfileAttributes":
                        if (this.delegateProfileAttributes_adapter == null) {
                            this.delegateProfileAttributes_adapter = this.gson.getAdapter(DelegateProfileAttributes.class);
                        }
                        builder.delegateProfileAttributes(this.delegateProfileAttributes_adapter.read(jsonReader));
                        break;
                    case "isDelegatable":
                        builder.isDelegatable(jsonReader.nextBoolean());
                        break;
                    // Unknown keys are skipped whole, nested objects and arrays included, so the
                    // loop stays aligned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace; build() then assembles the Profile from whichever
        // setters ran, so any check on missing fields happens inside the builder.
        jsonReader.endObject();
        return builder.build();
    }
}
