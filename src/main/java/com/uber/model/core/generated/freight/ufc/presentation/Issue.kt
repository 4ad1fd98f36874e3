// Accessors keep their Thrift-style names (blurIssue(), type()) while staying overridable.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Models a tagged union whose type field says which variant applies; BLUR_ISSUE is the only
 * variant with a payload, blurIssue. The tag and the payload are separate constructor fields and
 * nothing ties them together, so the factory methods createBlurIssue and createUnknown are the way
 * to get a matching pair. The is* checks read only the tag. toBuilder and copy produce new
 * instances, and toString uses a string built once, on first use.
 */
@GsonSerializable(Issue_GsonTypeAdapter::class)
open class Issue(
    @get:JvmName("blurIssue") open val blurIssue: BlurIssue? = null,
    @get:JvmName("type") open val type: IssueUnionType = IssueUnionType.UNKNOWN
) {
    /**
     * Built on the first call and reused after that. This works because both fields are val.
     */
    internal open val _toString: String by lazy { 
        "Issue(type=$type, blurIssue=$blurIssue)"
    }
    
    /**
     * True even when blurIssue is null, since only the tag is compared.
     */
    open fun isBlurIssue(): Boolean = type == IssueUnionType.BLUR_ISSUE 
    open fun isUnknown(): Boolean = type == IssueUnionType.UNKNOWN 
    
    internal open fun toBuilder(): Builder = Builder(blurIssue, type)
    
    operator fun component1(): BlurIssue? = blurIssue
    
    operator fun component2(): IssueUnionType = type
    
    fun copy(blurIssue: BlurIssue? = this.blurIssue, type: IssueUnionType = this.type): Issue =
        Issue(blurIssue, type)
    
    
    /**
     * type is nullable here only so that build can detect a missing value. The default is UNKNOWN,
     * so a fresh builder builds an UNKNOWN issue.
     */
    open class Builder(
        private var blurIssue: BlurIssue? = null,
        private var type: IssueUnionType? = IssueUnionType.UNKNOWN
    ) {
        open fun blurIssue(blurIssue: BlurIssue?): Builder = apply { this.blurIssue = blurIssue }
        open fun type(type: IssueUnionType): Builder = apply { this.type = type }
        // Throws NullPointerException if type ends up null; a missing blurIssue is allowed.
        open fun build(): Issue {
                return Issue(
                    blurIssue = blurIssue,
                    type = type ?: throw NullPointerException("type is null!")
                )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        /**
         * The payload and the tag come from two separate random calls, so a stub may carry a
         * blurIssue under the UNKNOWN tag.
         */
        @JvmStatic
        fun stub() = Issue(
            blurIssue = RandomUtil.nullableOf { BlurIssue.stub() },
            type = RandomUtil.randomMemberOf(IssueUnionType::class.java)
        )
        
        /**
         * Sets the BLUR_ISSUE tag even when the argument is null.
         */
        @JvmStatic
        fun createBlurIssue(blurIssue: BlurIssue?) = Issue(
                blurIssue = blurIssue, 
                type = IssueUnionType.BLUR_ISSUE
        )
        @JvmStatic
        fun createUnknown() = Issue(
                type = IssueUnionType.UNKNOWN
        )
    }
    
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Issue) return false
        if (blurIssue != o.blurIssue) return false
        if (type != o.type) return false
        return true
    }
    
    
    override fun hashCode(): Int {
        // Combines the two fields as payloadHash * 31 + tagHash; with no payload the result is
        // just the tag's hash. Enum hashes are identity-based, so they can differ between runs.
        return (blurIssue?.hashCode() ?: 0) * 31 + type.hashCode()
    }
    
    
    override fun toString() = _toString
}
