/*
 * Keeps an append-only text log of recovery events, one file per app version code, under an
 * advanced_crash_recovery directory. create picks the file, writeState appends one serialized
 * event per line with auto-flush, and readTrackedData parses the file back and counts Recovered
 * events.
 */
package app.recovery

import app.config.AppConfig
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter

/**
 * writer is mutable because open replaces it.
 */
class RecoveryLog private constructor(private val file: File, private var writer: PrintWriter) {
  data class TrackedData(val numRecoveredEvents: Int, val events: List<RecoveryEvent.Event>) {
    fun lastEvent(): RecoveryEvent.Event? = events.lastOrNull()
  }

  fun writeState(state: RecoveryEvent.Event) {
    writer.println(state.serialize())
  }

  /**
   * Closes the current writer, then reopens the file without append, which empties the log.
   */
  fun open() {
    close()
    writer = PrintWriter(FileWriter(file), true)
  }

  fun close() = writer.close()

  fun readTrackedData(): TrackedData {
    val reader = BufferedReader(FileReader(file))
    val list = mutableListOf<RecoveryEvent.Event>()
    var numRecovered = 0
    // Unparsable lines are skipped. Two Recovered lines plus one bad line give numRecoveredEvents
    // 2 and a list of two events.
    for (event in reader.lineSequence().map(RecoveryEvent.Event::parse).filterNotNull()) {
      if (event == RecoveryEvent.Event.Recovered) numRecovered += 1
      list += event
    }
    reader.close()
    return TrackedData(numRecovered, list)
  }

  companion object {
    private fun deleteFiles(files: Array<File>?) = files?.forEach(File::delete)

    @Throws(IOException::class)
    fun create(appConfig: AppConfig, file: File): RecoveryLog {
      val versionCode = appConfig.versionCode()
      val dir = File(file, "advanced_crash_recovery")
      val logFile = File(dir, "$versionCode.recovery")
      // The file is appended to only if it already exists for this version. Otherwise the logs of
      // other versions are deleted first. mkdir does not create a missing parent of file.
      val writer = if (dir.exists() && logFile.exists()) {
        PrintWriter(FileWriter(logFile, true), true)
      } else {
        if (!dir.exists()) dir.mkdir() else deleteFiles(dir.listFiles())
        logFile.createNewFile()
        PrintWriter(FileWriter(logFile), true)
      }
      return RecoveryLog(logFile, writer)
    }
  }
}
