// Accessors keep the plain property names on the JVM (title() rather than getTitle()).
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * GsonSerializable names the adapter class used for JSON reading and writing. All four fields are
 * nullable and default to null, so WorkflowStepActionButtonItem() with no arguments has every
 * field null.
 */
@GsonSerializable(WorkflowStepActionButtonItem_GsonTypeAdapter::class)
open class WorkflowStepActionButtonItem(
    @get:JvmName("title") open val title: String? = null,
    @get:JvmName("style") open val style: WorkflowStepActionButtonStyle? = null,
    @get:JvmName("type") open val type: WorkflowStepActionType? = null,
    @get:JvmName("actionIdentifier") open val actionIdentifier: String? = null
) {
	/**
	 * Copies the current field values into a new Builder. Setters called on that builder change
	 * only the builder, and this item stays as it is.
	 */
	open fun toBuilder(): Builder {
        return Builder(
    		title = title,
    		style = style,
    		type = type,
    		actionIdentifier = actionIdentifier
        )
    }

    /**
     * component1 to component4 follow declaration order, so val (title, style, type, id) = item
     * destructures the item the way a data class would.
     */
    fun component1(): String? = title

    fun component2(): WorkflowStepActionButtonStyle? = style

    fun component3(): WorkflowStepActionType? = type

    fun component4(): String? = actionIdentifier

    /**
     * Each parameter defaults to the current value. For example, item.copy(title = "Pay") keeps
     * style, type and actionIdentifier and replaces only title.
     */
    fun copy(
        title: String? = this.title,
        style: WorkflowStepActionButtonStyle? = this.style,
        type: WorkflowStepActionType? = this.type,
        actionIdentifier: String? = this.actionIdentifier
    ): WorkflowStepActionButtonItem {
        return WorkflowStepActionButtonItem(title, style, type, actionIdentifier)
    }

    /**
     * Fields are compared with ==, so two nulls count as equal. The is check also accepts subclass
     * instances, so a subclass object with the same four values equals a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowStepActionButtonItem) return false
        if (title != other.title) return false
        if (style != other.style) return false
        if (type != other.type) return false
        if (actionIdentifier != other.actionIdentifier) return false
        return true
    }

    /**
     * Fields are folded in declaration order with factor 31, and a null counts as 0. For example,
     * a title hash of 1 with the other fields null gives ((1*31+0)*31+0)*31+0 = 29791.
     */
    override fun hashCode(): Int {
        return (((title?.hashCode() ?: 0) * 31 + (style?.hashCode() ?: 0)) * 31 +
            (type?.hashCode() ?: 0)) * 31 +
            (actionIdentifier?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "WorkflowStepActionButtonItem(title=$title, style=$style, type=$type, actionIdentifier=$actionIdentifier)"
    }

	/**
	 * The constructor is internal, so code outside the module gets a builder from builder(),
	 * builderWithDefaults() or toBuilder(). Each setter returns the same builder through apply, so
	 * calls can be chained.
	 */
	open class Builder internal constructor(
    	private var title: String? = null,
    	private var style: WorkflowStepActionButtonStyle? = null,
    	private var type: WorkflowStepActionType? = null,
    	private var actionIdentifier: String? = null
    ) {
	    open fun title(title: String?): Builder = apply { this.title = title }

	    open fun style(style: WorkflowStepActionButtonStyle?): Builder = apply { this.style = style }

	    open fun type(type: WorkflowStepActionType?): Builder = apply { this.type = type }

	    open fun actionIdentifier(actionIdentifier: String?): Builder = apply { this.actionIdentifier = actionIdentifier }

	    /**
	     * Reads the builder's fields at the moment of the call. Calling build again after more
	     * setters gives a separate item and leaves earlier ones unchanged.
	     */
	    open fun build(): WorkflowStepActionButtonItem {
	    	return WorkflowStepActionButtonItem(
	        	title = title,
	        	style = style,
	        	type = type,
	        	actionIdentifier = actionIdentifier
	        )
	    }
	}

	companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field comes from a RandomUtil nullable helper, so any field of a stub may be null.
         */
        @JvmStatic
        fun stub() = WorkflowStepActionButtonItem(
            title = RandomUtil.nullableRandomString(),
    		style = RandomUtil.nullableRandomMemberOf(WorkflowStepActionButtonStyle::class.java),
    		type = RandomUtil.nullableRandomMemberOf(WorkflowStepActionType::class.java),
    		actionIdentifier = RandomUtil.nullableRandomString()
        )

        /**
         * The starting values here are a random stub, not the all-null values that builder()
         * starts from.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
