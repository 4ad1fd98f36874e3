/*
 * Holds one party's contact details for a driver task as an immutable value, paired with a mutable
 * Builder for creating or copying it. toBuilder seeds a Builder from an existing instance, each
 * setter overwrites one field and returns the same Builder for chaining, and build makes a new
 * PartyContact. The companion's builderWithDefaults and stub fill every field through RandomUtil
 * and the nested types' stub methods.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ultrasound.Ultrasound
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PartyContact_GsonTypeAdapter::class)
@ThriftElement
data class PartyContact(
    @Property
    @get:JvmName("type")
    val type: PartyType = PartyType.UNKNOWN,

    @Property
    @get:JvmName("voice")
    val voice: String? = null,

    @Property
    @get:JvmName("sms")
    val sms: String? = null,

    @Property
    @get:JvmName("title")
    val title: String? = null,

    @Property
    @get:JvmName("voipContactData")
    val voipContactData: VoipContactData? = null,

    @Property
    @get:JvmName("intercomTaskData")
    val intercomTaskData: IntercomTaskData? = null,

    @Property
    @get:JvmName("ultrasoundData")
    val ultrasoundData: Ultrasound? = null
) {
    /**
     * Copies all seven current values into a new Builder, so edits to the builder leave this
     * instance untouched; contact.toBuilder().sms(null).build() yields a copy differing only in
     * sms.
     */
    fun toBuilder(): Builder =
        Builder(type, voice, sms, title, voipContactData, intercomTaskData, ultrasoundData)

    /**
     * type is stored as nullable even though its setter takes a non-null PartyType, so build
     * checks it again before constructing.
     */
    @ThriftElement.Builder
    open class Builder(
        private var type: PartyType? = PartyType.UNKNOWN,
        private var voice: String? = null,
        private var sms: String? = null,
        private var title: String? = null,
        private var voipContactData: VoipContactData? = null,
        private var intercomTaskData: IntercomTaskData? = null,
        private var ultrasoundData: Ultrasound? = null
    ) {
        open fun type(type: PartyType): Builder = apply { this.type = type }
        open fun voice(voice: String?): Builder = apply { this.voice = voice }
        open fun sms(sms: String?): Builder = apply { this.sms = sms }
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun voipContactData(voipContactData: VoipContactData?): Builder = apply { this.voipContactData = voipContactData }
        open fun intercomTaskData(intercomTaskData: IntercomTaskData?): Builder = apply { this.intercomTaskData = intercomTaskData }
        open fun ultrasoundData(ultrasoundData: Ultrasound?): Builder = apply { this.ultrasoundData = ultrasoundData }

        // Only type is checked: a null type throws NullPointerException with "type is null!",
        // while every other field passes through as is, null included.
        @RequiredMethods("type")
        open fun build(): PartyContact =
            PartyContact(
                type = type ?: throw NullPointerException("type is null!"),
                voice = voice,
                sms = sms,
                title = title,
                voipContactData = voipContactData,
                intercomTaskData = intercomTaskData,
                ultrasoundData = ultrasoundData
            )
    }

    companion object {
        /**
         * The returned Builder starts with type UNKNOWN and all other fields null, matching the
         * data class defaults.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * All seven fields are overwritten here, so none of builder()'s defaults survive; type is
         * drawn with randomMemberOf over PartyType.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder()
                .type(RandomUtil.randomMemberOf(PartyType::class.java))
                .voice(RandomUtil.nullableRandomString())
                .sms(RandomUtil.nullableRandomString())
                .title(RandomUtil.nullableRandomString())
                .voipContactData(RandomUtil.nullableOf { VoipContactData.stub() })
                .intercomTaskData(RandomUtil.nullableOf { IntercomTaskData.stub() })
                .ultrasoundData(RandomUtil.nullableOf { Ultrasound.stub() })

        /**
         * Each call draws fresh values through builderWithDefaults and builds a new instance.
         */
        @JvmStatic
        fun stub(): PartyContact = builderWithDefaults().build()
    }
}
