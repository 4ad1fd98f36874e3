/*
 * Models a tagged union of three snackbar actions: type says which of the open-link, open-web-link
 * or undo members is meant. The is* properties test only type, not which member is actually set.
 * The create* factories pair one member with its matching type, while the constructor and Builder
 * accept any combination, including a type with no member or several members at once. toString is
 * built lazily, once, from type and the first non-null member in declaration order. stub fills
 * each member and picks the type independently, so a stub's type need not match its set members.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarAction_GsonTypeAdapter::class)
data class SnackbarAction(
    @get:JvmName("openLinkAction") val openLinkAction: SnackbarActionOpenLink? = null,
    @get:JvmName("openWebLinkAction") val openWebLinkAction: SnackbarActionOpenWebLink? = null,
    @get:JvmName("undoAction") val undoAction: SnackbarActionUndo? = null,
    @get:JvmName("type") val type: SnackbarActionUnionType = SnackbarActionUnionType.UNKNOWN
) {

    // Names the union type and the first set member.
    internal val _toString by lazy {
        // Checks members in declaration order. When none is set it falls through to undoAction,
        // whose null prints as "null"; for example, createUnknown() gives
        // "SnackbarAction(type=UNKNOWN, undoAction=null)".
        val (sub, key) = if (openLinkAction != null) {
            openLinkAction.toString() to "openLinkAction"
        } else {
            if (openWebLinkAction != null) {
                openWebLinkAction.toString() to "openWebLinkAction"
            } else {
                undoAction.toString() to "undoAction"
            }
        }
        "SnackbarAction(type=$type, $key=$sub)"
    }

    /**
     * Replaces the data-class toString; the text is computed on the first call and the same string
     * is returned afterwards.
     */
    override fun toString(): String {
        return _toString
    }

    val isOpenLinkAction get() = type == SnackbarActionUnionType.OPEN_LINK_ACTION

    val isOpenWebLinkAction get() = type == SnackbarActionUnionType.OPEN_WEB_LINK_ACTION

    val isUndoAction get() = type == SnackbarActionUnionType.UNDO_ACTION

    val isUnknown get() = type == SnackbarActionUnionType.UNKNOWN

    /**
     * Internal, and used here by builderWithDefaults to turn a stub into an editable Builder.
     */
    internal fun toBuilder(): Builder {
        return Builder(openLinkAction, openWebLinkAction, undoAction, type)
    }

    class Builder(
        private var openLinkAction: SnackbarActionOpenLink? = null,
        private var openWebLinkAction: SnackbarActionOpenWebLink? = null,
        private var undoAction: SnackbarActionUndo? = null,
        private var type: SnackbarActionUnionType? = SnackbarActionUnionType.UNKNOWN
    ) {
        fun openLinkAction(openLinkAction: SnackbarActionOpenLink?): Builder {
            this.openLinkAction = openLinkAction
            return this
        }

        fun openWebLinkAction(openWebLinkAction: SnackbarActionOpenWebLink?): Builder {
            this.openWebLinkAction = openWebLinkAction
            return this
        }

        fun undoAction(undoAction: SnackbarActionUndo?): Builder {
            this.undoAction = undoAction
            return this
        }

        fun type(type: SnackbarActionUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): SnackbarAction {
            // The type setter takes a non-null value, so a null here can come only from the
            // Builder constructor argument; build then throws NullPointerException instead of
            // creating an instance.
            return SnackbarAction(openLinkAction, openWebLinkAction, undoAction, type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun createOpenLinkAction(link: SnackbarActionOpenLink?): SnackbarAction {
            // The type is set even when link is null, so isOpenLinkAction is true while
            // openLinkAction stays null; the same holds for the other two create methods.
            return SnackbarAction(openLinkAction = link, type = SnackbarActionUnionType.OPEN_LINK_ACTION)
        }

        @JvmStatic
        fun createOpenWebLinkAction(link: SnackbarActionOpenWebLink?): SnackbarAction {
            return SnackbarAction(openWebLinkAction = link, type = SnackbarActionUnionType.OPEN_WEB_LINK_ACTION)
        }

        @JvmStatic
        fun createUndoAction(undo: SnackbarActionUndo?): SnackbarAction {
            return SnackbarAction(undoAction = undo, type = SnackbarActionUnionType.UNDO_ACTION)
        }

        @JvmStatic
        fun createUnknown(): SnackbarAction {
            return SnackbarAction(type = SnackbarActionUnionType.UNKNOWN)
        }

        @JvmStatic
        fun stub(): SnackbarAction {
            // Members and type are chosen by separate RandomUtil calls, so a stub can have, say,
            // type UNDO_ACTION with only openLinkAction set.
            return SnackbarAction(
                openLinkAction = RandomUtil.nullableOf { SnackbarActionOpenLink.stub() },
                openWebLinkAction = RandomUtil.nullableOf { SnackbarActionOpenWebLink.stub() },
                undoAction = RandomUtil.nullableOf { SnackbarActionUndo.stub() },
                type = RandomUtil.randomMemberOf(SnackbarActionUnionType::class.java))
        }
    }
}
