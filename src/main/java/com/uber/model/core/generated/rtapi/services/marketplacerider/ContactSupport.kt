/*
 * Models the arguments for one contact-support row as an immutable Wire protobuf message: one
 * required string, seven optional fields, and the raw bytes of any fields it does not recognise.
 * The companion ADAPTER writes the known fields under tags 1 to 8 and then appends the unknown
 * bytes. Its decode method reads the fields back in whatever order they arrive and fails if tag 1
 * never appears. Builder and toBuilder give a mutable way to make a new instance, while copy and
 * the componentN operators behave like a data class. stub and builderWithDefaults fill the fields
 * through RandomUtil helpers.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Arguments required in order to contact support.
 *
 * @param helpNodeUUID UUID of the help node
 * @param rowTitle title for the row on the UI
 * @param rowCtaTitle call-to-action title for the row on the UI
 * @param contextUUID context UUID
 * @param supportType type of help node
 * @param leadingIllustration Illustration for leading position on the UI row
 * @param trailingIllustration Illustration for trailing position on the UI row
 * @param rowDescription Optional description for the row
 */
@GsonSerializable(ContactSupport_GsonTypeAdapter::class)
open class ContactSupport @JvmOverloads constructor(
        @get:JvmName("helpNodeUUID") open val helpNodeUUID: String,
        @get:JvmName("rowTitle") open val rowTitle: String? = null,
        @get:JvmName("rowCtaTitle") open val rowCtaTitle: String? = null,
        @get:JvmName("contextUUID") open val contextUUID: String? = null,
        @get:JvmName("supportType") open val supportType: ContactSupportType? = null,
        @get:JvmName("leadingIllustration") open val leadingIllustration: PlatformIllustration? = null,
        @get:JvmName("trailingIllustration") open val trailingIllustration: PlatformIllustration? = null,
        @get:JvmName("rowDescription") open val rowDescription: String? = null,
        open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ContactSupport, Nothing>(ADAPTER, unknownItems), Retrievable by ContactSupport_Retriever {

    /**
     * Wire's builder type parameter is Nothing here, so this always throws AssertionError, and
     * callers must use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the eight declared fields but not unknownItems, so two messages that differ only in
     * unrecognised bytes are equal; hashCode leaves out the same field, which keeps the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContactSupport) return false
        return helpNodeUUID == other.helpNodeUUID
                && rowTitle == other.rowTitle
                && rowCtaTitle == other.rowCtaTitle
                && contextUUID == other.contextUUID
                && supportType == other.supportType
                && leadingIllustration == other.leadingIllustration
                && trailingIllustration == other.trailingIllustration
                && rowDescription == other.rowDescription
    }

    /**
     * Copies the eight declared fields into a new Builder but not unknownItems, so calling build()
     * on the result gives an instance with empty unknown bytes.
     */
    fun toBuilder(): Builder =
            Builder(
                    helpNodeUUID = helpNodeUUID,
                    rowTitle = rowTitle,
                    rowCtaTitle = rowCtaTitle,
                    contextUUID = contextUUID,
                    supportType = supportType,
                    leadingIllustration = leadingIllustration,
                    trailingIllustration = trailingIllustration,
                    rowDescription = rowDescription
            )

    /**
     * Folds each field into the result with a multiplier of 31, starting from helpNodeUUID, and a
     * null field adds 0. For example, with every optional field null the result is
     * helpNodeUUID.hashCode() times 31 to the 7th power, wrapped on Int overflow.
     */
    override fun hashCode(): Int {
        var result = helpNodeUUID.hashCode()
        result = result * 31 + (rowTitle?.hashCode() ?: 0)
        result = result * 31 + (rowCtaTitle?.hashCode() ?: 0)
        result = result * 31 + (contextUUID?.hashCode() ?: 0)
        result = result * 31 + (supportType?.hashCode() ?: 0)
        result = result * 31 + (leadingIllustration?.hashCode() ?: 0)
        result = result * 31 + (trailingIllustration?.hashCode() ?: 0)
        result = result * 31 + (rowDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals and hashCode, the text includes unknownItems.
     */
    override fun toString(): String = "ContactSupport(helpNodeUUID=$helpNodeUUID, rowTitle=$rowTitle, rowCtaTitle=$rowCtaTitle, contextUUID=$contextUUID, supportType=$supportType, leadingIllustration=$leadingIllustration, trailingIllustration=$trailingIllustration, rowDescription=$rowDescription, unknownItems=$unknownItems)"

    /**
     * The componentN operators let callers destructure in constructor order, so val (uuid, title)
     * = x takes helpNodeUUID and rowTitle; component9 returns unknownItems.
     */
    operator fun component1(): String = helpNodeUUID

    operator fun component2(): String? = rowTitle

    operator fun component3(): String? = rowCtaTitle

    operator fun component4(): String? = contextUUID

    operator fun component5(): ContactSupportType? = supportType

    operator fun component6(): PlatformIllustration? = leadingIllustration

    operator fun component7(): PlatformIllustration? = trailingIllustration

    operator fun component8(): String? = rowDescription

    operator fun component9(): ByteString = unknownItems

    /**
     * Returns a new instance with any chosen fields replaced; unlike toBuilder, it keeps
     * unknownItems unless a new value is passed.
     */
    fun copy(
            helpNodeUUID: String = this.helpNodeUUID,
            rowTitle: String? = this.rowTitle,
            rowCtaTitle: String? = this.rowCtaTitle,
            contextUUID: String? = this.contextUUID,
            supportType: ContactSupportType? = this.supportType,
            leadingIllustration: PlatformIllustration? = this.leadingIllustration,
            trailingIllustration: PlatformIllustration? = this.trailingIllustration,
            rowDescription: String? = this.rowDescription,
            unknownItems: ByteString = this.unknownItems
    ): ContactSupport = ContactSupport(
            helpNodeUUID,
            rowTitle,
            rowCtaTitle,
            contextUUID,
            supportType,
            leadingIllustration,
            trailingIllustration,
            rowDescription,
            unknownItems
    )

    companion object {
        // One shared adapter, also passed to the Message superclass constructor. LENGTH_DELIMITED
        // means that, when nested in another message, this one is written as a length-prefixed
        // block.
        @JvmField
        val ADAPTER: ProtoAdapter<ContactSupport> = object : ProtoAdapter<ContactSupport>(
                FieldEncoding.LENGTH_DELIMITED,
                ContactSupport::class
        ) {
            // Must equal exactly the number of bytes that encode writes: the unknown bytes plus
            // each tagged field. encodedSizeWithTag counts 0 for a null value, so absent optional
            // fields add nothing.
            override fun encodedSize(value: ContactSupport): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.helpNodeUUID)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rowTitle)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rowCtaTitle)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.contextUUID)
                size += ContactSupportType.ADAPTER.encodedSizeWithTag(5, value.supportType)
                size += PlatformIllustration.ADAPTER.encodedSizeWithTag(6, value.leadingIllustration)
                size += PlatformIllustration.ADAPTER.encodedSizeWithTag(7, value.trailingIllustration)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.rowDescription)
                return size
            }

            // Writes the known fields in tag order and then the unknown bytes as they are; null
            // optional fields are skipped, so a decode followed by an encode keeps fields this
            // type does not recognise.
            override fun encode(writer: ProtoWriter, value: ContactSupport) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.helpNodeUUID)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rowTitle)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rowCtaTitle)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contextUUID)
                ContactSupportType.ADAPTER.encodeWithTag(writer, 5, value.supportType)
                PlatformIllustration.ADAPTER.encodeWithTag(writer, 6, value.leadingIllustration)
                PlatformIllustration.ADAPTER.encodeWithTag(writer, 7, value.trailingIllustration)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.rowDescription)
                writer.writeBytes(value.unknownItems)
            }

            // Each local starts as null and is set when its tag arrives; if a tag appears twice,
            // the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): ContactSupport {
                var helpNodeUUID: String? = null
                var rowTitle: String? = null
                var rowCtaTitle: String? = null
                var contextUUID: String? = null
                var supportType: ContactSupportType? = null
                var leadingIllustration: PlatformIllustration? = null
                var trailingIllustration: PlatformIllustration? = null
                var rowDescription: String? = null
                // forEachTag returns, as a ByteString, the bytes that readUnknownField kept for
                // the tags not matched below.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> helpNodeUUID = ProtoAdapter.STRING.decode(reader)
                        2 -> rowTitle = ProtoAdapter.STRING.decode(reader)
                        3 -> rowCtaTitle = ProtoAdapter.STRING.decode(reader)
                        4 -> contextUUID = ProtoAdapter.STRING.decode(reader)
                        5 -> supportType = ContactSupportType.ADAPTER.decode(reader)
                        6 -> leadingIllustration = PlatformIllustration.ADAPTER.decode(reader)
                        7 -> trailingIllustration = PlatformIllustration.ADAPTER.decode(reader)
                        8 -> rowDescription = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // helpNodeUUID is the only field checked; if tag 1 never arrived,
                // missingRequiredFields throws instead of an instance being built.
                return ContactSupport(
                        helpNodeUUID = helpNodeUUID ?: throw missingRequiredFields(helpNodeUUID, "helpNodeUUID"),
                        rowTitle = rowTitle,
                        rowCtaTitle = rowCtaTitle,
                        contextUUID = contextUUID,
                        supportType = supportType,
                        leadingIllustration = leadingIllustration,
                        trailingIllustration = trailingIllustration,
                        rowDescription = rowDescription,
                        unknownItems = unknownItems
                )
            }

            // Returns a copy in which both illustrations are redacted through their own adapter
            // and the unknown bytes are dropped; the string fields and supportType are kept
            // unchanged.
            override fun redact(value: ContactSupport): ContactSupport = value.copy(
                    leadingIllustration = value.leadingIllustration?.let { PlatformIllustration.ADAPTER.redact(it) },
                    trailingIllustration = value.trailingIllustration?.let { PlatformIllustration.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        // Starts with every field empty, so build() throws NullPointerException unless
        // helpNodeUUID has been set first.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a stub, so the required helpNodeUUID already holds a value and build()
        // succeeds without further setters.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // helpNodeUUID always gets a random string, while each optional field goes through a
        // nullable RandomUtil helper; the illustrations come from PlatformIllustration's own stub.
        @JvmStatic
        fun stub(): ContactSupport = ContactSupport(
                helpNodeUUID = RandomUtil.randomString(),
                rowTitle = RandomUtil.nullableRandomString(),
                rowCtaTitle = RandomUtil.nullableRandomString(),
                contextUUID = RandomUtil.nullableRandomString(),
                supportType = RandomUtil.nullableRandomMemberOf(ContactSupportType::class.java),
                leadingIllustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                trailingIllustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                rowDescription = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Every field is nullable, so the fields can be set in any order; the check for the required
     * field waits until build().
     */
    open class Builder(
            private var helpNodeUUID: String? = null,
            private var rowTitle: String? = null,
            private var rowCtaTitle: String? = null,
            private var contextUUID: String? = null,
            private var supportType: ContactSupportType? = null,
            private var leadingIllustration: PlatformIllustration? = null,
            private var trailingIllustration: PlatformIllustration? = null,
            private var rowDescription: String? = null
    ) {
        /**
         * Each setter changes this builder and returns it for chaining; only the helpNodeUUID
         * setter refuses null, through its parameter type.
         */
        open fun helpNodeUUID(helpNodeUUID: String): Builder = apply { this.helpNodeUUID = helpNodeUUID }
        open fun rowTitle(rowTitle: String?): Builder = apply { this.rowTitle = rowTitle }
        open fun rowCtaTitle(rowCtaTitle: String?): Builder = apply { this.rowCtaTitle = rowCtaTitle }
        open fun contextUUID(contextUUID: String?): Builder = apply { this.contextUUID = contextUUID }
        open fun supportType(supportType: ContactSupportType?): Builder = apply { this.supportType = supportType }
        open fun leadingIllustration(leadingIllustration: PlatformIllustration?): Builder = apply { this.leadingIllustration = leadingIllustration }
        open fun trailingIllustration(trailingIllustration: PlatformIllustration?): Builder = apply { this.trailingIllustration = trailingIllustration }
        open fun rowDescription(rowDescription: String?): Builder = apply { this.rowDescription = rowDescription }
        /**
         * No unknownItems is passed, so the built instance always has ByteString.EMPTY for it.
         */
        open fun build(): ContactSupport = ContactSupport(
                helpNodeUUID = helpNodeUUID ?: throw NullPointerException("helpNodeUUID is null!"),
                rowTitle = rowTitle,
                rowCtaTitle = rowCtaTitle,
                contextUUID = contextUUID,
                supportType = supportType,
                leadingIllustration = leadingIllustration,
                trailingIllustration = trailingIllustration,
                rowDescription = rowDescription
        )
    }
}
