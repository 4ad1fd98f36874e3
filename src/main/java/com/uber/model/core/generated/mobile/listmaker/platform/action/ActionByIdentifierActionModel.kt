/*
 * Carries one optional action identifier string as an immutable value, built the same way as the
 * card models: toBuilder copies the field out, the chaining setter replaces it, and build copies
 * it into a fresh instance. Nothing checks the identifier, so a null or empty value passes through
 * build unchanged.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionByIdentifierActionModel_GsonTypeAdapter::class)
data class ActionByIdentifierActionModel(
        @get:JvmName("actionIdentifier")
        val actionIdentifier: String? = null
) {
    fun toBuilder(): Builder = Builder(
            actionIdentifier = actionIdentifier)

    open class Builder(
            private var actionIdentifier: String? = null) {

        open fun actionIdentifier(actionIdentifier: String?): Builder = apply { this.actionIdentifier = actionIdentifier }
        open fun build(): ActionByIdentifierActionModel = ActionByIdentifierActionModel(
                actionIdentifier = actionIdentifier)
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): ActionByIdentifierActionModel = ActionByIdentifierActionModel(
                actionIdentifier = RandomUtil.nullableRandomString())
    }
}
