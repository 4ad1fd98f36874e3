/*
 * Carries two optional identifier strings, profileUUID and draftOrderUUID, as the payload that
 * SnackbarActionUndo uses for the profile case. Gson reads and writes it through
 * SnackbarActionUndoProfile_GsonTypeAdapter. The class is read-only: to change a field, call
 * toBuilder, set the field, then build, which returns a new instance. stub fills both fields from
 * RandomUtil.nullableRandomString(), and builderWithDefaults wraps that stub in a Builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarActionUndoProfile_GsonTypeAdapter::class)
data class SnackbarActionUndoProfile(
        @get:JvmName("profileUUID") val profileUUID: String? = null,
        @get:JvmName("draftOrderUUID") val draftOrderUUID: String? = null
) {
        fun toBuilder(): Builder = Builder(profileUUID, draftOrderUUID)

        /**
         * Both fields default to null, so builder().build() gives an instance whose two
         * identifiers are null.
         */
        class Builder internal constructor(private var profileUUID: String? = null, private var draftOrderUUID: String? = null) {

                fun profileUUID(profileUUID: String?) = apply { this.profileUUID = profileUUID }

                fun draftOrderUUID(draftOrderUUID: String?) = apply { this.draftOrderUUID = draftOrderUUID }

                fun build() = SnackbarActionUndoProfile(profileUUID = profileUUID, draftOrderUUID = draftOrderUUID)
        }

        companion object {
                @JvmStatic
                fun builder() = Builder()

                @JvmStatic
                fun stub() = SnackbarActionUndoProfile(
                        profileUUID = RandomUtil.nullableRandomString(),
                        draftOrderUUID = RandomUtil.nullableRandomString())


                @JvmStatic
                fun builderWithDefaults() = stub().toBuilder()
        }
}
