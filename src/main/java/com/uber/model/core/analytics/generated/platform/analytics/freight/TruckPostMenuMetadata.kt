/*
 * Carries one optional Boolean, educationNotificationVisible, as an analytics payload. It is
 * created through the constructor, Builder or stub(), and addToMap writes it into a string map
 * under a caller-chosen prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostMenuMetadata(
    @get:JvmName("educationNotificationVisible")
    val educationNotificationVisible: Boolean? = null,
) : BaseEvent() {

    /**
     * @suppress
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * No field is required, so build() always succeeds, even from builder() with nothing set.
     */
    open class Builder(
        private var educationNotificationVisible: Boolean? = null,
    ) {

        open fun educationNotificationVisible(educationNotificationVisible: Boolean?): Builder = apply { this.educationNotificationVisible = educationNotificationVisible }

        open fun build(): TruckPostMenuMetadata {
            return TruckPostMenuMetadata(
                educationNotificationVisible = educationNotificationVisible,
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            educationNotificationVisible = educationNotificationVisible,
        )

    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Gives a builder seeded with stub()'s RandomUtil value instead of null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostMenuMetadata {
            return TruckPostMenuMetadata(
                educationNotificationVisible = RandomUtil.nullableRandomBoolean(),
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Null leaves the map untouched, while false is still written; with prefix "menu_", a
        // false value stores "false" under "menu_educationNotificationVisible".
        educationNotificationVisible?.let { map["${prefix}educationNotificationVisible"] = it.toString() }
    }

}
