/*
 * Defines the kinds of session update as a sealed class: downloaded-byte progress, installed
 * languages and installed modules, each tagged with a session id.
 */
package splitinstall.model

sealed class SessionUpdate {

    data class DownloadedBytesUpdate(
        val sessionId: Int,
        val bytesDownloaded: Long,
        val totalBytesToDownload: Long
    ) : SessionUpdate()

    data class InstalledLanguagesUpdate(
        private val sessionId: Int,
        private val languages: List<String>
    ) : SessionUpdate()

    data class InstalledModulesUpdate(
        val sessionId: Int,
        val moduleNames: List<String>
    ) : SessionUpdate()

}
