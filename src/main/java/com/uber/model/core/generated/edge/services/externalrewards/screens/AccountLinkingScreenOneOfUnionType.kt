/*
 * Lists the cases of the account-linking screen union, each with an integer code and the name Gson
 * uses for it through SerializedName. fromValue turns a code back into a case: 1 to 4 map to their
 * entries, and any other integer, such as 0 or 5, falls back to UNKNOWN instead of throwing.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AccountLinkingScreenOneOfUnionType_GsonTypeAdapter::class)
enum class AccountLinkingScreenOneOfUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("accountDataEntryScreen")
    ACCOUNT_DATA_ENTRY_SCREEN(2),
    @SerializedName("linkingConfirmationScreen")
    LINKING_CONFIRMATION_SCREEN(3),
    @SerializedName("asyncLinkConfirmationScreen")
    ASYNC_LINK_CONFIRMATION_SCREEN(4),
    ;

    companion object {
        @JvmStatic 
        fun fromValue(value:Int): AccountLinkingScreenOneOfUnionType{
            return when(value){
                1 -> UNKNOWN
                2 -> ACCOUNT_DATA_ENTRY_SCREEN
                3 -> LINKING_CONFIRMATION_SCREEN
                4 -> ASYNC_LINK_CONFIRMATION_SCREEN
                else -> UNKNOWN
            }
        }
    }
}
