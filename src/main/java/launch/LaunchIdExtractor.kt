package launch

import app.text2.TextSource

/**
 * Reads the launch ids out of a launch id source: its one-shot text is the cold launch id, its
 * stream the hot one (the latest hot id is its first item).
 */
object LaunchIdExtractor {
    fun coldLaunchId(source: TextSource): String? = source.singleText.blockingGet()

    fun hotLaunchId(source: TextSource): String? = source.textStream.blockingFirst("")
}
