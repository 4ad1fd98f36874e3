/*
 * Holds a titled group of preference items and is read and written by Gson through
 * UserPreference_GsonTypeAdapter. Instances are immutable, so changes go through toBuilder() into
 * a mutable Builder. That Builder accepts any List and turns it into an ImmutableList only when
 * build() runs.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(UserPreference_GsonTypeAdapter::class)
data class UserPreference
constructor (
        @get:JvmName("title")
        val title: RichText? = null, 
        @get:JvmName("settings")
        val settings: ImmutableList<UserPreferenceItem>? = null) {

    fun toBuilder(): Builder = Builder(title, settings)

    class Builder (private var title: RichText? = null, private var settings: List<UserPreferenceItem>? = null) {
        
        fun title(title: RichText?) = apply { this.title = title }
        
        fun settings(settings: List<UserPreferenceItem>?) = apply { this.settings = settings }

        // copyOf detaches the built object from the caller's list, so later edits to that list
        // never reach it. A null list stays null, and Guava's copyOf throws on null elements.
        fun build(): UserPreference = UserPreference(
                title = title,
                settings = settings?.let { ImmutableList.copyOf(it) }
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = UserPreference(
                title = RandomUtil.nullableOf { RichText.stub() },
                settings = RandomUtil.nullableRandomListOf { UserPreferenceItem.stub() }?.let { ImmutableList.copyOf(it) }
            )
    }
}
