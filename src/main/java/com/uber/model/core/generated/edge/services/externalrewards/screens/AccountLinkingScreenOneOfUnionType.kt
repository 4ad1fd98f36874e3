package com.uber.model.core.generated.edge.services.externalrewards.screens

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(AccountLinkingScreenOneOfUnionType_GsonTypeAdapter::class)
enum class AccountLinkingScreenOneOfUnionType(val value: Int) {
    /**
     * Each constant's value is its integer code, 1 to 4, and must stay in step with fromValue.
     */
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "accountDataEntryScreen")
    ACCOUNT_DATA_ENTRY_SCREEN(2),
    @c_2(a = "linkingConfirmationScreen")
    LINKING_CONFIRMATION_SCREEN(3),
    @c_2(a = "asyncLinkConfirmationScreen")
    ASYNC_LINK_CONFIRMATION_SCREEN(4),
    ;

    companion object {
        @JvmStatic 
        fun fromValue(value:Int): AccountLinkingScreenOneOfUnionType{
            // Any other integer, such as 0 or 5, becomes UNKNOWN instead of throwing, the same
            // result as 1.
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
