/*
 * Composition is a protobuf message with two required fields, root and targetVersion, and four
 * optional fields on tags 1 to 6. ADAPTER sizes, writes, reads and redacts it, keeping fields it
 * does not recognise in unknownItems so they are written back out on encode. Builder fills fields
 * one at a time and checks the required ones only in build, and toBuilder copies a message back
 * into one. Lookup of a field by its name is delegated to Composition_Retriever through
 * Retrievable.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.squareup.wire.internal.missingRequiredFields

@GsonSerializable(Composition_GsonTypeAdapter::class)
data class Composition @JvmOverloads constructor(

    @get:JvmName("root") val root: EncodedViewModel,

    @get:JvmName("targetVersion") val targetVersion: VersionNumber,

    @get:JvmName("shouldIgnoreSafeAreaOnTopmostView") val shouldIgnoreSafeAreaOnTopmostView: Boolean? = null,

    @get:JvmName("shouldIgnoreSafeAreaByDefault") val shouldIgnoreSafeAreaByDefault: Boolean? = null,

    @get:JvmName("compositionID") val compositionID: String? = null,

    @get:JvmName("serviceID") val serviceID: String? = null,

    val unknownItems: ByteString = ByteString.EMPTY

) : Message<Composition, Nothing>(ADAPTER, unknownItems), Retrievable by Composition_Retriever {

    /**
     * The Wire builder type is Nothing, so this always throws; use toBuilder for a mutable copy.
     */
    override fun newBuilder() = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Composition) return false
        // Two messages decoded from bytes that differ only in unrecognised fields compare equal
        // here, unlike the data class default, which would include unknownItems.
        return root == other.root &&
            targetVersion == other.targetVersion &&
            shouldIgnoreSafeAreaOnTopmostView == other.shouldIgnoreSafeAreaOnTopmostView &&
            shouldIgnoreSafeAreaByDefault == other.shouldIgnoreSafeAreaByDefault &&
            compositionID == other.compositionID &&
            serviceID == other.serviceID
    }

    /**
     * Hashes the same six fields as equals, so equal messages hash alike; a null field adds 0.
     * Example: if root hashes to 1, targetVersion to 2 and the rest are null, the result is
     * (1*31+2)*31^4 = 30476193.
     */
    override fun hashCode(): Int {
        var result = root.hashCode()
        result = 31 * result + targetVersion.hashCode()
        result = 31 * result + (shouldIgnoreSafeAreaOnTopmostView?.hashCode() ?: 0)
        result = 31 * result + (shouldIgnoreSafeAreaByDefault?.hashCode() ?: 0)
        result = 31 * result + (compositionID?.hashCode() ?: 0)
        result = 31 * result + (serviceID?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not carried over, so a message rebuilt from this builder loses any
     * unrecognised fields.
     */
    fun toBuilder(): Builder {
        return Builder(
            root = root,
            targetVersion = targetVersion,
            shouldIgnoreSafeAreaOnTopmostView = shouldIgnoreSafeAreaOnTopmostView,
            shouldIgnoreSafeAreaByDefault = shouldIgnoreSafeAreaByDefault,
            compositionID = compositionID,
            serviceID = serviceID
        )
    }

    /**
     * Every slot is nullable so the builder can start empty; the required fields are only checked
     * when build runs.
     */
    class Builder(

        private var root: EncodedViewModel? = null,

        private var targetVersion: VersionNumber? = null,

        private var shouldIgnoreSafeAreaOnTopmostView: Boolean? = null,

        private var shouldIgnoreSafeAreaByDefault: Boolean? = null,

        private var compositionID: String? = null,

        private var serviceID: String? = null

    ) {

        /**
         * The two required setters take non-null values, while the optional setters below accept
         * null to clear a field.
         */
        fun root(root: EncodedViewModel) = apply { this.root = root }

        fun targetVersion(targetVersion: VersionNumber) = apply { this.targetVersion = targetVersion }

        fun shouldIgnoreSafeAreaOnTopmostView(shouldIgnoreSafeAreaOnTopmostView: Boolean?) = apply { this.shouldIgnoreSafeAreaOnTopmostView = shouldIgnoreSafeAreaOnTopmostView }

        fun shouldIgnoreSafeAreaByDefault(shouldIgnoreSafeAreaByDefault: Boolean?) = apply { this.shouldIgnoreSafeAreaByDefault = shouldIgnoreSafeAreaByDefault }

        fun compositionID(compositionID: String?) = apply { this.compositionID = compositionID }

        fun serviceID(serviceID: String?) = apply { this.serviceID = serviceID }

        fun build(): Composition {
            // A missing required field fails here with a NullPointerException naming it, while the
            // optional fields pass through as they are. The new message gets an empty
            // unknownItems.
            val root = root ?: throw NullPointerException("root is null!")
            val targetVersion = targetVersion ?: throw NullPointerException("targetVersion is null!")
            val shouldIgnoreSafeAreaOnTopmostView = shouldIgnoreSafeAreaOnTopmostView
            val shouldIgnoreSafeAreaByDefault = shouldIgnoreSafeAreaByDefault
            val compositionID = compositionID
            val serviceID = serviceID
            return Composition(
                root = root,
                targetVersion = targetVersion,
                shouldIgnoreSafeAreaOnTopmostView = shouldIgnoreSafeAreaOnTopmostView,
                shouldIgnoreSafeAreaByDefault = shouldIgnoreSafeAreaByDefault,
                compositionID = compositionID,
                serviceID = serviceID
            )
        }
    }

    companion object {
        /**
         * Encoded as LENGTH_DELIMITED because the message is written as a nested byte block.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Composition> = object : ProtoAdapter<Composition>(
            FieldEncoding.LENGTH_DELIMITED,
            Composition::class
        ) {
            // Sums each field's tagged size plus the raw unknown bytes; Wire counts a null
            // optional field as zero bytes. It must stay in step with encode, or a parent message
            // will write a wrong length prefix.
            override fun encodedSize(value: Composition): Int {
                return EncodedViewModel.ADAPTER.encodedSizeWithTag(1, value.root) +
                    VersionNumber.ADAPTER.encodedSizeWithTag(2, value.targetVersion) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.shouldIgnoreSafeAreaOnTopmostView) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.shouldIgnoreSafeAreaByDefault) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.compositionID) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.serviceID) +
                    value.unknownItems.size
            }

            // Writes the fields in tag order, then appends the unknown bytes unchanged, so
            // decoding and re-encoding keeps fields this version does not know.
            override fun encode(writer: ProtoWriter, value: Composition) {
                EncodedViewModel.ADAPTER.encodeWithTag(writer, 1, value.root)
                VersionNumber.ADAPTER.encodeWithTag(writer, 2, value.targetVersion)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.shouldIgnoreSafeAreaOnTopmostView)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.shouldIgnoreSafeAreaByDefault)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.compositionID)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.serviceID)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Composition {

                // The token must be handed back to endMessageAndGetUnknownFields below to close
                // this nested message and collect its unknown fields.
                val token = reader.beginMessage()

                var root: EncodedViewModel? = null
        
                var targetVersion: VersionNumber? = null
        
                var shouldIgnoreSafeAreaOnTopmostView: Boolean? = null
        
                var shouldIgnoreSafeAreaByDefault: Boolean? = null
        
                var compositionID: String? = null
        
                var serviceID: String? = null
        
                // nextTag returns -1 at the end of the message. If a tag appears twice, the later
                // value overwrites the earlier one.
                while (true) {
                    val tag = reader.nextTag()

                    when (tag) {
                        -1 -> break
                        1 -> root = EncodedViewModel.ADAPTER.decode(reader)
                        2 -> targetVersion = VersionNumber.ADAPTER.decode(reader)
                        3 -> shouldIgnoreSafeAreaOnTopmostView = ProtoAdapter.BOOL.decode(reader)
                        4 -> shouldIgnoreSafeAreaByDefault = ProtoAdapter.BOOL.decode(reader)
                        5 -> compositionID = ProtoAdapter.STRING.decode(reader)
                        6 -> serviceID = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                // If the input held, for example, only tag 5, root is still null and
                // missingRequiredFields throws, so no message is returned.
                return Composition(
                    root = root ?: throw missingRequiredFields(root, "root"),
                    targetVersion = targetVersion ?: throw missingRequiredFields(targetVersion, "targetVersion"),
                    shouldIgnoreSafeAreaOnTopmostView = shouldIgnoreSafeAreaOnTopmostView,
                    shouldIgnoreSafeAreaByDefault = shouldIgnoreSafeAreaByDefault,
                    compositionID = compositionID,
                    serviceID = serviceID,
                    unknownItems = unknownItems
                )
                
            }

            // Redacts the two nested messages through their own adapters and drops the unknown
            // bytes; copy keeps the four optional scalar fields as they are.
            override fun redact(value: Composition): Composition {
        
                return value.copy(
                    root = EncodedViewModel.ADAPTER.redact(value.root),
                    targetVersion = VersionNumber.ADAPTER.redact(value.targetVersion),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * The builder starts empty, so build fails until root and targetVersion are set.
         */
        @JvmStatic
        inline fun builder() = Builder()

        /**
         * Starts from stub, so the required fields are already filled and build succeeds at once.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()


        /**
         * Uses the nested types' stubs for the required fields and RandomUtil's nullable helpers
         * for the optional ones.
         */
        @JvmStatic
        fun stub(): Composition {
            return Composition(
                root = EncodedViewModel.stub(),
                targetVersion = VersionNumber.stub(),
                shouldIgnoreSafeAreaOnTopmostView = RandomUtil.nullableRandomBoolean(),
                shouldIgnoreSafeAreaByDefault = RandomUtil.nullableRandomBoolean(),
                compositionID = RandomUtil.nullableRandomString(),
                serviceID = RandomUtil.nullableRandomString()
            )
        }
    }
}
