package app.vector.pathdata

import android.graphics.Path
import androidx.core.graphics.PathParser

/*
 * Turns path data strings into [Path] objects.
 */
internal object PathDataParser {

    /**
     * A member extension, so callers must import PathDataParser.parsePath to use it.
     */
    fun String.parsePath(): Path {
        return PathParser.createPathFromPathData(this)
    }

}
