/*
 * Models a tagged union of three account-linking screens, where the type field names the case
 * meant and three nullable fields hold the screens. The create* factories fill only the screen
 * that matches their type, the builder and toBuilder allow field-by-field construction or copying,
 * and stub produces random instances. The is* checks read only type, while toString, equals and
 * hashCode also look at the screen fields.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccountLinkingScreenOneOf_GsonTypeAdapter::class)
data class AccountLinkingScreenOneOf(
    @get:JvmName("accountDataEntryScreen") val accountDataEntryScreen: AccountDataEntryScreen? = null,
    @get:JvmName("linkingConfirmationScreen") val linkingConfirmationScreen: LinkingConfirmationScreen? = null,
    @get:JvmName("asyncLinkConfirmationScreen") val asyncLinkConfirmationScreen: AsyncLinkConfirmationScreen? = null,
    @get:JvmName("type") val type: AccountLinkingScreenOneOfUnionType = AccountLinkingScreenOneOfUnionType.UNKNOWN
) {
    /**
     * Holds the four values as mutable vars; type starts as UNKNOWN, so build() without a type()
     * call yields an UNKNOWN union.
     */
    class Builder(
        private var accountDataEntryScreen: AccountDataEntryScreen? = null,
        private var linkingConfirmationScreen: LinkingConfirmationScreen? = null,
        private var asyncLinkConfirmationScreen: AsyncLinkConfirmationScreen? = null,
        private var type: AccountLinkingScreenOneOfUnionType? = AccountLinkingScreenOneOfUnionType.UNKNOWN
    ) {
        fun accountDataEntryScreen(accountDataEntryScreen: AccountDataEntryScreen?) = apply { this.accountDataEntryScreen = accountDataEntryScreen }
        fun linkingConfirmationScreen(linkingConfirmationScreen: LinkingConfirmationScreen?) = apply { this.linkingConfirmationScreen = linkingConfirmationScreen  }
        fun asyncLinkConfirmationScreen(asyncLinkConfirmationScreen: AsyncLinkConfirmationScreen?) = apply { this.asyncLinkConfirmationScreen = asyncLinkConfirmationScreen }
        fun type(type: AccountLinkingScreenOneOfUnionType) = apply { this.type = type }
        fun build(): AccountLinkingScreenOneOf {
            // The type() setter only accepts non-null values, so this throws only when a null type
            // came in through the Builder constructor; the screen fields may stay null.
            val type = type ?: throw NullPointerException("type is null!")
            val result = AccountLinkingScreenOneOf(
                accountDataEntryScreen = accountDataEntryScreen,
                linkingConfirmationScreen = linkingConfirmationScreen,
                asyncLinkConfirmationScreen = asyncLinkConfirmationScreen,
                type = type
            )
            return result
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic 
        fun stub(): AccountLinkingScreenOneOf{
            // Each screen is independently null or a stub, and type is any enum member, so a stub
            // can name one case while holding another case's screen or several screens at once.
            return AccountLinkingScreenOneOf(
                accountDataEntryScreen = RandomUtil.nullableOf(AccountDataEntryScreen.Companion::stub),
                linkingConfirmationScreen = RandomUtil.nullableOf(LinkingConfirmationScreen.Companion::stub),
                asyncLinkConfirmationScreen = RandomUtil.nullableOf(AsyncLinkConfirmationScreen.Companion::stub),
                type = RandomUtil.randomMemberOf(AccountLinkingScreenOneOfUnionType::class.java)
            )
        }
        
        /**
         * Sets only this screen and its type, so the other screens keep their null defaults; the
         * passed screen may itself be null, giving for example type ACCOUNT_DATA_ENTRY_SCREEN with
         * no data.
         */
        @JvmStatic 
        fun createAccountDataEntryScreen(accountDataEntryScreen: AccountDataEntryScreen?): AccountLinkingScreenOneOf{
            return AccountLinkingScreenOneOf(
                accountDataEntryScreen = accountDataEntryScreen,
                type = AccountLinkingScreenOneOfUnionType.ACCOUNT_DATA_ENTRY_SCREEN
            )
        }
        
        @JvmStatic 
        fun createLinkingConfirmationScreen(linkingConfirmationScreen: LinkingConfirmationScreen?): AccountLinkingScreenOneOf{
            return AccountLinkingScreenOneOf(
                linkingConfirmationScreen = linkingConfirmationScreen,
                type = AccountLinkingScreenOneOfUnionType.LINKING_CONFIRMATION_SCREEN
            )
        }
        
        @JvmStatic 
        fun createAsyncLinkConfirmationScreen(asyncLinkConfirmationScreen: AsyncLinkConfirmationScreen?): AccountLinkingScreenOneOf{
            return AccountLinkingScreenOneOf(
                asyncLinkConfirmationScreen = asyncLinkConfirmationScreen,
                type = AccountLinkingScreenOneOfUnionType.ASYNC_LINK_CONFIRMATION_SCREEN
            )
        }
        
        /**
         * All three screens are null, so toString prints asyncLinkConfirmationScreen=null for this
         * instance.
         */
        @JvmStatic 
        fun createUnknown(): AccountLinkingScreenOneOf{
            return AccountLinkingScreenOneOf(
                type = AccountLinkingScreenOneOfUnionType.UNKNOWN
            )
        }
    }

    /**
     * @return true if the instance is set to [ACCOUNT_DATA_ENTRY_SCREEN]
     */
    fun isAccountDataEntryScreen(): Boolean = type == AccountLinkingScreenOneOfUnionType.ACCOUNT_DATA_ENTRY_SCREEN
    /**
     * @return true if the instance is set to [LINKING_CONFIRMATION_SCREEN]
     */
    fun isLinkingConfirmationScreen(): Boolean = type == AccountLinkingScreenOneOfUnionType.LINKING_CONFIRMATION_SCREEN
    /**
     * @return true if the instance is set to [ASYNC_LINK_CONFIRMATION_SCREEN]
     */
    fun isAsyncLinkConfirmationScreen(): Boolean = type == AccountLinkingScreenOneOfUnionType.ASYNC_LINK_CONFIRMATION_SCREEN

    /**
     * Copies all four fields, including type, so calling build() on the copy gives an instance
     * equal to this one.
     */
    internal fun toBuilder(): Builder = Builder(
        accountDataEntryScreen = accountDataEntryScreen,
        linkingConfirmationScreen = linkingConfirmationScreen,
        asyncLinkConfirmationScreen = asyncLinkConfirmationScreen,
        type = type
    )

    /**
     * The text is computed once on first use and then reused, which is consistent because all four
     * properties are vals.
     */
    override fun toString(): String = _toString

    // Shows the first non-null member; falls back to asyncLinkConfirmationScreen when none is set.
    internal val _toString: String by lazy {
        // Checks run in the order accountDataEntryScreen, then linkingConfirmationScreen, then the
        // fallback. For example, createLinkingConfirmationScreen(x) prints
        // type=LINKING_CONFIRMATION_SCREEN, linkingConfirmationScreen=x. The printed field depends
        // on which screen is non-null, not on type.
        val valueString: String
        val valueType: String
        if (accountDataEntryScreen != null) {
            valueString = accountDataEntryScreen.toString()
            valueType = "accountDataEntryScreen"
        } else if (linkingConfirmationScreen != null) {
            valueString = linkingConfirmationScreen.toString()
            valueType = "linkingConfirmationScreen"
        } else {
            valueString = asyncLinkConfirmationScreen.toString()
            valueType = "asyncLinkConfirmationScreen"
        }
        "AccountLinkingScreenOneOf(type=$type, $valueType=$valueString)"
    }

    /**
     * @return true if the instance is set to [com.uber.model.core.generated.edge.services.externalrewards.screens.AccountLinkingScreenOneOfUnionType.UNKNOWN]
     */
    fun isUnknown(): Boolean = type == AccountLinkingScreenOneOfUnionType.UNKNOWN
    /**
     * Compares the same four fields that hashCode uses, so equal instances hash alike; the
     * identity check short-circuits first.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is AccountLinkingScreenOneOf) return false
        if (accountDataEntryScreen != other.accountDataEntryScreen) return false
        if (linkingConfirmationScreen != other.linkingConfirmationScreen) return false
        if (asyncLinkConfirmationScreen != other.asyncLinkConfirmationScreen) return false
        if (type != other.type) return false
        return true

    }

    override fun hashCode(): Int {
        // Kotlin's hashCode() on a nullable value gives 0 for null. An instance with all three
        // screens null therefore hashes to type.hashCode() alone, because 31 times 0 stays 0 at
        // each step.
        var result = accountDataEntryScreen.hashCode()
        result = 31 * result  + linkingConfirmationScreen.hashCode()
        result = 31 * result  + asyncLinkConfirmationScreen.hashCode()
        result = 31 * result  + type.hashCode()
        return result
    }
}
