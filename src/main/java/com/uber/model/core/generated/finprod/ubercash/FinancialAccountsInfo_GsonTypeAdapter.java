/*
 * Converts a FinancialAccountsInfo to and from JSON by delegating each of its eight fields to an
 * adapter obtained from the held Gson: plain class adapters for the single-object fields and
 * parameterized ImmutableList adapters for accounts, upsellInfo and cards. Each delegate is looked
 * up the first time its field carries a value in either method, then cached in a field write and
 * read share. Read gathers values into a builder and builds once the object closes.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds;

import java.io.IOException;

/**
 * Reads and writes FinancialAccountsInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FinancialAccountsInfo_GsonTypeAdapter extends TypeAdapter<FinancialAccountsInfo> {
    /**
     * Supplies every delegate; set once by the constructor and never reassigned.
     */
    private final Gson gson;
    /**
     * Eight slots, one per field; three of them (accounts, upsellInfo, cards) hold list adapters,
     * the other five single-object adapters. They start null and are filled without a lock, with
     * volatile publishing each store.
     */
    private volatile TypeAdapter<ImmutableList<FinancialAccount>> accounts_adapter;
    private volatile TypeAdapter<AccountTexts> accountTexts_adapter;
    private volatile TypeAdapter<PillInfo> pillInfo_adapter;
    private volatile TypeAdapter<ImmutableList<UpsellInfo>> upsellInfo_adapter;
    private volatile TypeAdapter<UnixTimeSeconds> expiresAt_adapter;
    private volatile TypeAdapter<ImmutableList<FinancialAccountCard>> cards_adapter;
    private volatile TypeAdapter<UberBalanceInfo> uberBalanceInfo_adapter;
    private volatile TypeAdapter<AccountDisplayStates> accountDisplayStates_adapter;

    /**
     * Does no lookups itself; a delegate is fetched only once its field shows up with a non-null
     * value.
     */
    public FinancialAccountsInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FinancialAccountsInfo value) throws IOException {
        // A null info value writes a single JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes all eight names in a fixed order, accounts, accountTexts, pillInfo, upsellInfo,
        // expiresAt, cards, uberBalanceInfo, accountDisplayStates, each followed by its value or
        // null, so every output carries all eight keys.
        jsonWriter.beginObject();
        jsonWriter.name("accounts");
        if (value.accounts() == null) {
            jsonWriter.nullValue();
        } else {
            if (accounts_adapter == null) {
                // getParameterized forms ImmutableList<FinancialAccount> at runtime because class
                // literals cannot carry type arguments; getAdapter hands back a wildcard adapter,
                // hence the unchecked cast allowed by the annotation.
                accounts_adapter = (TypeAdapter<ImmutableList<FinancialAccount>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FinancialAccount.class));
            }
            accounts_adapter.write(jsonWriter, value.accounts());
        }
        jsonWriter.name("accountTexts");
        if (value.accountTexts() == null) {
            jsonWriter.nullValue();
        } else {
            if (accountTexts_adapter == null) {
                accountTexts_adapter = gson.getAdapter(AccountTexts.class);
            }
            accountTexts_adapter.write(jsonWriter, value.accountTexts());
        }
        jsonWriter.name("pillInfo");
        if (value.pillInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (pillInfo_adapter == null) {
                pillInfo_adapter = gson.getAdapter(PillInfo.class);
            }
            pillInfo_adapter.write(jsonWriter, value.pillInfo());
        }
        jsonWriter.name("upsellInfo");
        if (value.upsellInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (upsellInfo_adapter == null) {
                upsellInfo_adapter = (TypeAdapter<ImmutableList<UpsellInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpsellInfo.class));
            }
            upsellInfo_adapter.write(jsonWriter, value.upsellInfo());
        }
        jsonWriter.name("expiresAt");
        if (value.expiresAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (expiresAt_adapter == null) {
                // How expiresAt appears in JSON is decided wholly by Gson's adapter for
                // UnixTimeSeconds; no conversion happens in this class.
                expiresAt_adapter = gson.getAdapter(UnixTimeSeconds.class);
            }
            expiresAt_adapter.write(jsonWriter, value.expiresAt());
        }
        jsonWriter.name("cards");
        if (value.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (cards_adapter == null) {
                cards_adapter = (TypeAdapter<ImmutableList<FinancialAccountCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FinancialAccountCard.class));
            }
            cards_adapter.write(jsonWriter, value.cards());
        }
        jsonWriter.name("uberBalanceInfo");
        if (value.uberBalanceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (uberBalanceInfo_adapter == null) {
                uberBalanceInfo_adapter = gson.getAdapter(UberBalanceInfo.class);
            }
            uberBalanceInfo_adapter.write(jsonWriter, value.uberBalanceInfo());
        }
        jsonWriter.name("accountDisplayStates");
        if (value.accountDisplayStates() == null) {
            jsonWriter.nullValue();
        } else {
            if (accountDisplayStates_adapter == null) {
                accountDisplayStates_adapter = gson.getAdapter(AccountDisplayStates.class);
            }
            accountDisplayStates_adapter.write(jsonWriter, value.accountDisplayStates());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FinancialAccountsInfo read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed rather than left unread, so the caller's reader
        // advances past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the value is an array, string or number
        // instead.
        jsonReader.beginObject();
        FinancialAccountsInfo.Builder builder = FinancialAccountsInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch, so a null under any name is consumed and the builder
            // keeps that field unset; {"cards":null} leaves cards unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // String switch matching uses equals, so it is case-sensitive: "Accounts" goes to the
            // default branch and is skipped, not read as accounts.
            switch (name) {
                case "accounts":
                    if (accounts_adapter == null) {
                        accounts_adapter = (TypeAdapter<ImmutableList<FinancialAccount>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FinancialAccount.class));
                    }
                    builder.accounts(accounts_adapter.read(jsonReader));
                    break;
                case "accountTexts":
                    if (accountTexts_adapter == null) {
                        accountTexts_adapter = gson.getAdapter(AccountTexts.class);
                    }
                    builder.accountTexts(accountTexts_adapter.read(jsonReader));
                    break;
                case "pillInfo":
                    if (pillInfo_adapter == null) {
                        pillInfo_adapter = gson.getAdapter(PillInfo.class);
                    }
                    builder.pillInfo(pillInfo_adapter.read(jsonReader));
                    break;
                case "upsellInfo":
                    if (upsellInfo_adapter == null) {
                        upsellInfo_adapter = (TypeAdapter<ImmutableList<UpsellInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpsellInfo.class));
                    }
                    builder.upsellInfo(upsellInfo_adapter.read(jsonReader));
                    break;
                case "expiresAt":
                    if (expiresAt_adapter == null) {
                        expiresAt_adapter = gson.getAdapter(UnixTimeSeconds.class);
                    }
                    // A repeated name calls the builder setter again for each occurrence.
                    builder.expiresAt(expiresAt_adapter.read(jsonReader));
                    break;
                case "cards":
                    if (cards_adapter == null) {
                        cards_adapter = (TypeAdapter<ImmutableList<FinancialAccountCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FinancialAccountCard.class));
                    }
                    builder.cards(cards_adapter.read(jsonReader));
                    break;
                case "uberBalanceInfo":
                    if (uberBalanceInfo_adapter == null) {
                        uberBalanceInfo_adapter = gson.getAdapter(UberBalanceInfo.class);
                    }
                    builder.uberBalanceInfo(uberBalanceInfo_adapter.read(jsonReader));
                    break;
                case "accountDisplayStates":
                    if (accountDisplayStates_adapter == null) {
                        accountDisplayStates_adapter = gson.getAdapter(AccountDisplayStates.class);
                    }
                    builder.accountDisplayStates(accountDisplayStates_adapter.read(jsonReader));
                    break;
                // skipValue discards the entire value, nested objects and arrays included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject; {} skips the loop and builds from an empty builder, while
        // input that ends mid-object throws before build is reached.
        return builder.build();
    }
}
