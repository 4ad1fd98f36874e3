package app.idtoken

import auth.token.IdTokenLibraryConfig

/**
 * The id-token library's switch in this app: off. Its sync (app/idtoken/sync, IdTokenSyncer) is not in
 * the app, so no id token is ever stored and there is none to delete on log-out.
 */
object IdTokenLibrarySettings : IdTokenLibraryConfig {
    override fun isEnabled(): Boolean = false
}
