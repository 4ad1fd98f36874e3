/*
 * Models a tagged union: type says which member holds the payload, and snackbarActionUndoProfile
 * is the only payload member. The factory methods set the tag together with the payload, and
 * Builder lets both be set apart. Callers should check isSnackbarActionUndoProfile or isUnknown
 * before they read the profile. toString is built once, lazily, from the values in the
 * constructor.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarActionUndo_GsonTypeAdapter::class)
data class SnackbarActionUndo(
        @get:JvmName("snackbarActionUndoProfile") val snackbarActionUndoProfile: SnackbarActionUndoProfile? = null,
        @get:JvmName("type") val type: SnackbarActionUndoUnionType = SnackbarActionUndoUnionType.UNKNOWN) {
        /**
         * Reads only the tag, so it can return true while the profile is null, for example after
         * createSnackbarActionUndoProfile(null).
         */
        fun isSnackbarActionUndoProfile(): Boolean =
                type == SnackbarActionUndoUnionType.SNACKBAR_ACTION_UNDO_PROFILE

        fun isUnknown(): Boolean = type == SnackbarActionUndoUnionType.UNKNOWN

        /**
         * Internal, unlike toBuilder on the other snackbar models, so builderWithDefaults is the
         * only public way to reach a prefilled Builder.
         */
        internal fun toBuilder(): Builder = Builder(snackbarActionUndoProfile, type)

        class Builder internal constructor(
                private var snackbarActionUndoProfile: SnackbarActionUndoProfile? = null,
                private var type: SnackbarActionUndoUnionType? = SnackbarActionUndoUnionType.UNKNOWN
        ) {

                fun snackbarActionUndoProfile(snackbarActionUndoProfile: SnackbarActionUndoProfile?) =
                        apply { this.snackbarActionUndoProfile = snackbarActionUndoProfile }

                fun type(type: SnackbarActionUndoUnionType) = apply { this.type = type }

                // type is nullable here only inside Builder, and build throws NullPointerException
                // if it is still null. The default UNKNOWN keeps a plain builder().build() from
                // throwing.
                fun build() = SnackbarActionUndo(
                        snackbarActionUndoProfile = snackbarActionUndoProfile,
                        type = type ?: throw NullPointerException("type is null!"))
        }

        override fun toString(): String = this._toString

        /**
         * Lazy caching works because both properties are read-only vals, so the text never goes
         * stale. The tag is printed first.
         */
        internal val _toString: String by lazy {
                "SnackbarActionUndo(type=$type, snackbarActionUndoProfile=${snackbarActionUndoProfile.toString()})"
        }

        companion object {
                @JvmStatic
                fun builder() = Builder()

                @JvmStatic
                fun stub() = SnackbarActionUndo(
                        snackbarActionUndoProfile = RandomUtil.nullableOf(SnackbarActionUndoProfile.Companion::stub),
                        type = RandomUtil.randomMemberOf(SnackbarActionUndoUnionType::class.java))

                @JvmStatic
                fun createSnackbarActionUndoProfile(value: SnackbarActionUndoProfile?) = SnackbarActionUndo(
                        snackbarActionUndoProfile = value,
                        type = SnackbarActionUndoUnionType.SNACKBAR_ACTION_UNDO_PROFILE)

                @JvmStatic
                fun createUnknown() = SnackbarActionUndo(
                        type = SnackbarActionUndoUnionType.UNKNOWN)

                @JvmStatic
                fun builderWithDefaults() = stub().toBuilder()
        }
}
