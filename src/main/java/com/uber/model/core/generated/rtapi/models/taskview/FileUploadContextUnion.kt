/*
 * Models a tagged union over FileUploadContext and PickPackFileUploadContext, where type records
 * which member is meant. The create factories set one member together with its matching type. The
 * constructor and Builder accept any combination, so a value can carry a member that disagrees
 * with type, or no member at all. The is-checks read only type and never look at the members.
 * toBuilder and build round-trip an instance, and stub draws type and each member separately.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FileUploadContextUnion_GsonTypeAdapter::class)
data class FileUploadContextUnion(
    @get:JvmName("fileUploadContext") val fileUploadContext: FileUploadContext? = null,
    @get:JvmName("pickPackFileUploadContext") val pickPackFileUploadContext: PickPackFileUploadContext? = null,
    @get:JvmName("type") val type: FileUploadContextUnionUnionType = FileUploadContextUnionUnionType.UNKNOWN,
) {
    // Shows only the set member: fileUploadContext if present, otherwise pickPackFileUploadContext.
    internal val _toString: String by lazy {
        "FileUploadContextUnion(type=" +
            type +
            ", " +
            (if (fileUploadContext != null) "fileUploadContext=$fileUploadContext" else "pickPackFileUploadContext=$pickPackFileUploadContext") +
            ")"
    }

    /**
     * Returns the lazily cached _toString, which is built once per instance. With both members
     * null it prints the second branch, for example "FileUploadContextUnion(type=UNKNOWN,
     * pickPackFileUploadContext=null)".
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * This checks only type, so it can return true while fileUploadContext is null, for example
     * after FileUploadContextUnion(type = FILE_UPLOAD_CONTEXT).
     */
    fun isFileUploadContext(): Boolean = type == FileUploadContextUnionUnionType.FILE_UPLOAD_CONTEXT

    fun isPickPackFileUploadContext(): Boolean =
        type == FileUploadContextUnionUnionType.PICK_PACK_FILE_UPLOAD_CONTEXT

    fun isUnknown(): Boolean = type == FileUploadContextUnionUnionType.UNKNOWN

    /**
     * Passes all three fields unchanged, so calling build on the result gives an instance equal to
     * this one.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            fileUploadContext = fileUploadContext,
            pickPackFileUploadContext = pickPackFileUploadContext,
            type = type
        )
    }

    /**
     * type is nullable only in the Builder constructor's parameter, and build rejects a null type.
     */
    class Builder(
        private var fileUploadContext: FileUploadContext? = null,
        private var pickPackFileUploadContext: PickPackFileUploadContext? = null,
        private var type: FileUploadContextUnionUnionType? = FileUploadContextUnionUnionType.UNKNOWN
    ) {
        fun fileUploadContext(fileUploadContext: FileUploadContext?): Builder {
            this.fileUploadContext = fileUploadContext
            return this
        }

        fun pickPackFileUploadContext(pickPackFileUploadContext: PickPackFileUploadContext?):
            Builder {
            this.pickPackFileUploadContext = pickPackFileUploadContext
            return this
        }

        fun type(type: FileUploadContextUnionUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): FileUploadContextUnion {
            // A null type can come only from the Builder constructor, because the type setter
            // takes a non-null value.
            val typeNonNull = this.type ?: throw NullPointerException("type is null!")
            return FileUploadContextUnion(
                fileUploadContext = this.fileUploadContext,
                pickPackFileUploadContext = this.pickPackFileUploadContext,
                type = typeNonNull
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because this starts from stub, type and the two members are random and need not
            // agree with each other.
            return FileUploadContextUnion.stub().toBuilder()
        }

        @JvmStatic
        fun createFileUploadContext(context: FileUploadContext): FileUploadContextUnion {
            // The other member is left at its null default, so the value is consistent with its
            // type.
            return FileUploadContextUnion(
                fileUploadContext = context,
                type = FileUploadContextUnionUnionType.FILE_UPLOAD_CONTEXT
            )
        }

        @JvmStatic
        fun createPickPackFileUploadContext(context: PickPackFileUploadContext):
            FileUploadContextUnion {
            return FileUploadContextUnion(
                pickPackFileUploadContext = context,
                type = FileUploadContextUnionUnionType.PICK_PACK_FILE_UPLOAD_CONTEXT
            )
        }

        @JvmStatic
        fun createUnknown(): FileUploadContextUnion {
            // Both members stay null, so toString shows "pickPackFileUploadContext=null".
            return FileUploadContextUnion(
                type = FileUploadContextUnionUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): FileUploadContextUnion {
            // The three fields are drawn by separate calls, so type can name one member while that
            // member is null and the other is set.
            return FileUploadContextUnion(
                fileUploadContext = RandomUtil.nullableOf(FileUploadContext::stub),
                pickPackFileUploadContext = RandomUtil.nullableOf(PickPackFileUploadContext::stub),
                type = RandomUtil.randomMemberOf(FileUploadContextUnionUnionType::class.java)
            )
        }
    }
}
