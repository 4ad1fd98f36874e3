/*
 * Carries a web mode's entry point, id, optional URI and location flag, reporting no previous mode
 * and returning the entry point through its context action.
 */
package com.zalrilix.presidio.mode.api.core.model

import android.net.Uri
import com.zalrilix.presidio.mode.api.core.ModeState

data class GenericWebModeStateContext(
        val entryPoint: String?,
        private val id: String,
        val uri: Uri? = null,
        val shouldAttachLocation: Boolean = false) : ModeStateContext {

    /**
     * Entry-point-only form: empty id, no URI, location off.
     */
    constructor(entryPoint: String?) : this(entryPoint, "", null, false)

    override fun id(): String = id

    override fun contextAction(): ModeStateContext.ContextAction = ModeStateContext.ContextAction { entryPoint }

    override fun previousMode(): ModeState? = null
}
