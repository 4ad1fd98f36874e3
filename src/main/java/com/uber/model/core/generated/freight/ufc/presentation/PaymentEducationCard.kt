/*
 * Models a tagged union in which type names the active case and notesCard carries the payload for
 * the NOTES_CARD case. The factories createNotesCard and createUnknown set the tag and the payload
 * together. The primary constructor and the Builder set the two fields independently. toString
 * returns text built once on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentEducationCard_GsonTypeAdapter::class)
data class PaymentEducationCard(
    @get:JvmName("notesCard")
    val notesCard: NotesCard? = null,
    @get:JvmName("type")
    val type: PaymentEducationCardUnionType = PaymentEducationCardUnionType.UNKNOWN
) {
    /**
     * Built once on first access and reused; both fields are read-only, so the cached text stays
     * in step with them, and a null notesCard prints as notesCard=null.
     */
    internal val _toString: String by lazy {
        "PaymentEducationCard(" +
                "type=$type, " + 
                "notesCard=${notesCard.toString()})"
    }
    
    /**
     * Tests only the tag, so createNotesCard(null) still reports true with a null payload.
     */
    fun isNotesCard() = type == PaymentEducationCardUnionType.NOTES_CARD
    fun isUnknown() = type == PaymentEducationCardUnionType.UNKNOWN
    
    /**
     * Internal, so outside this module a copy-to-builder is reached only through
     * builderWithDefaults.
     */
    internal fun toBuilder(): Builder = Builder(
        notesCard = notesCard,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * type is kept nullable here, and build throws NullPointerException when it is null, for
     * example after Builder(type = null).
     */
    open class Builder(
        private var notesCard: NotesCard? = null,
        private var type: PaymentEducationCardUnionType? = PaymentEducationCardUnionType.UNKNOWN
    ) {
        open fun notesCard(notesCard: NotesCard?): Builder = apply { this.notesCard = notesCard }
        open fun type(type: PaymentEducationCardUnionType): Builder = apply { this.type = type }
        open fun build(): PaymentEducationCard = PaymentEducationCard(
                notesCard = notesCard,
                type = type ?: throw NullPointerException("type is null!")
                )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        /**
         * The tag is picked at random independently of the payload, so a stub may pair UNKNOWN
         * with a non-null notesCard.
         */
        @JvmStatic
        fun stub(): PaymentEducationCard = PaymentEducationCard(
            notesCard = RandomUtil.nullableOf { NotesCard.stub() },
            type = RandomUtil.randomMemberOf(PaymentEducationCardUnionType::class.java)
        )
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun createNotesCard(value: NotesCard?): PaymentEducationCard =
                PaymentEducationCard(notesCard = value, type = PaymentEducationCardUnionType.NOTES_CARD)
        /**
         * Sets notesCard to null so the unknown case carries no payload.
         */
        @JvmStatic
        fun createUnknown(): PaymentEducationCard =
                PaymentEducationCard(notesCard = null, type = PaymentEducationCardUnionType.UNKNOWN)
    }
}
