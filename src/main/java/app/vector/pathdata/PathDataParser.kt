package app.vector.pathdata

import android.graphics.Path
import dn.g_2

/*
 * Turns path data strings into [Path] objects.
 */
internal object PathDataParser {

    /**
     * A member extension, so callers must import PathDataParser.parsePath to use it.
     */
    fun String.parsePath(): Path {
        return g_2.a(this)
    }

}
