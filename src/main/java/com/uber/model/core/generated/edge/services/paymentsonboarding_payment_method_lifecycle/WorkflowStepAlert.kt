// Accessors keep the plain property names on the JVM (title() rather than getTitle()).
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * actions holds a Guava ImmutableList of button items. Every field is nullable and defaults to
 * null.
 */
@GsonSerializable(WorkflowStepAlert_GsonTypeAdapter::class)
open class WorkflowStepAlert(
    @get:JvmName("title") open val title: String? = null,
    @get:JvmName("description") open val description: String? = null,
    @get:JvmName("actions") open val actions: ImmutableList<WorkflowStepActionButtonItem>? = null
) {
	/**
	 * Passes the ImmutableList into the builder's List field as it is. build() later copies it
	 * with ImmutableList.copyOf.
	 */
	open fun toBuilder(): Builder {
        return Builder(
    		title = title,
    		description = description,
    		actions = actions
        )
    }

    fun component1(): String? = title

    fun component2(): String? = description

    fun component3(): ImmutableList<WorkflowStepActionButtonItem>? = actions

    /**
     * The actions parameter requires an ImmutableList here, while the builder setter accepts any
     * List and converts it only in build().
     */
    fun copy(
        title: String? = this.title,
        description: String? = this.description,
        actions: ImmutableList<WorkflowStepActionButtonItem>? = this.actions
    ): WorkflowStepAlert {
        return WorkflowStepAlert(title, description, actions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowStepAlert) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // actions is compared with its own equals, so the result depends on how ImmutableList defines
        // equality.
        if (actions != other.actions) return false
        return true
    }

    /**
     * Fields are combined with factor 31 in declaration order, and a null field contributes 0, so
     * an alert with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        return ((title?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)) * 31 +
            (actions?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "WorkflowStepAlert(title=$title, description=$description, actions=$actions)"
    }

	/**
	 * The builder keeps actions as a plain List, and it becomes ImmutableList only in build().
	 */
	open class Builder internal constructor(
    	private var title: String? = null,
    	private var description: String? = null,
    	private var actions: List<WorkflowStepActionButtonItem>? = null
    ) {
	    open fun title(title: String?): Builder = apply { this.title = title }

	    open fun description(description: String?): Builder = apply { this.description = description }

	    /**
	     * Stores the caller's list reference without copying. Changes to that list before build()
	     * appear in the built alert. Changes after build() do not, because build copies the list.
	     */
	    open fun actions(actions: List<WorkflowStepActionButtonItem>?): Builder = apply { this.actions = actions }

	    /**
	     * A null actions list stays null. A list holding a null element makes ImmutableList.copyOf
	     * throw NullPointerException, which can happen when a Java caller passes one.
	     */
	    open fun build(): WorkflowStepAlert {
	    	return WorkflowStepAlert(
	        	title = title,
	        	description = description,
	        	actions = actions?.let { ImmutableList.copyOf(it) }
	        )
	    }
	}

	companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * actions is either null or a list of random WorkflowStepActionButtonItem stubs, which
         * nullableRandomListOf builds from WorkflowStepActionButtonItem.Companion::stub.
         */
        @JvmStatic
        fun stub() = WorkflowStepAlert(
            title = RandomUtil.nullableRandomString(),
    		description = RandomUtil.nullableRandomString(),
    		actions = RandomUtil.nullableRandomListOf(WorkflowStepActionButtonItem.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )

        /**
         * The builder starts from a random stub, so title, description and actions may already
         * hold random values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
