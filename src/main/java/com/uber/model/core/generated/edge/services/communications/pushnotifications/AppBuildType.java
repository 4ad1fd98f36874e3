/*
 * Enum of app build variants whose JSON names are the lowercase strings in their @SerializedName
 * annotations; for example, HELIXNIGHTLY is sent as "helixnightly". UNKNOWN has no annotation, so
 * its wire name is the constant name "UNKNOWN". UNKNOWN is also what AppBuildType_GsonTypeAdapter
 * returns for unrecognized strings. getEntries returns a cached Kotlin list of the constants.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(AppBuildType_GsonTypeAdapter.class)
public enum AppBuildType {
    @SerializedName(value = "development")
    DEVELOPMENT,
    @SerializedName(value = "enterprise")
    ENTERPRISE,
    @SerializedName(value = "production")
    PRODUCTION,
    @SerializedName(value = "nightly")
    NIGHTLY,
    @SerializedName(value = "helixdevelopment")
    HELIXDEVELOPMENT,
    @SerializedName(value = "helixenterprise")
    HELIXENTERPRISE,
    @SerializedName(value = "helixnightly")
    HELIXNIGHTLY,
    @SerializedName(value = "helixproduction")
    HELIXPRODUCTION,
    @SerializedName(value = "carbonenterprise")
    CARBONENTERPRISE,
    @SerializedName(value = "carbonnightly")
    CARBONNIGHTLY,
    UNKNOWN;

    private static final EnumEntries<AppBuildType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<AppBuildType> getEntries() {
        return $ENTRIES;
    }
}
