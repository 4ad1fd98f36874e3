package com.uber.reporter

import java.util.Locale
import java.util.Optional
import logging.Logger

/**
 * It parses xp string to certain objects.
 */
object XpParser {
  /**
   * Goes through a string to extracts all int values. Entries whose value is
   * not an int are skipped; returns an empty map if the string is not well-formatted.
   * For instance:
   * f440ffad:1,f440ffaw:2,f440ffaa:3
   */
  fun parseIntMap(raw: String): Map<String, Int> {
    // An entry without ':' throws on splitted[1], which makes the whole result empty; an empty
    // string fails the same way. Extra ':' parts are ignored. For duplicate keys, associate keeps
    // the last value. Example: "a:1,b:x,a:3" gives {a=3}.
    return try {
      raw
          .split(",")
          .map { it.split(":") }
          .map { splitted: List<String> -> splitted[0] to
                  parseOptionalInt(splitted[1]) }
          .filter { pair: Pair<String, Optional<Int>> -> pair.second.isPresent }
          .associate { pair: Pair<String, Optional<Int>> -> pair.first to pair.second.get() }
    } catch (e: Exception) {
      mapOf()
    }
  }

  private fun parseOptionalInt(string: String): Optional<Int> {
    return try {
      // toInt does not trim, so " 2" is skipped.
      Optional.of(string.toInt())
    } catch (e: NumberFormatException) {
      Optional.empty()
    }
  }

  private fun parseStrategy(rawString: String): DtoFactory {
    return try {
      // Locale.ROOT keeps the uppercasing the same regardless of the device locale.
      val str = rawString.uppercase(Locale.ROOT)
      val strategy = DtoFactory.valueOf(str)
      Logger.tag("ur_dev_grpc")
          .log("xp_raw_value:$rawString,applied_strategy:$strategy")
      strategy
    } catch (e: Exception) {
      Logger.tag("ur_dev_grpc").log("xp_raw_value:" + rawString + ",fallback to HTTP")
      DtoFactory.HTTP
    }
  }

  fun parseList(value: String): List<String> {
    return try {
      value.split("|").map { it.trim() }
    } catch (ignored: Exception) {
      listOf("8f24091e-655d")
    }
  }

  fun parseSet(value: String): Set<String> {
    return try {
      // Entries are trimmed and duplicates collapse: "a | b|a" gives {a, b}, and "" gives {""}.
      value.split("|").map { it.trim() }.toSet()
    } catch (ignored: Exception) {
      setOf()
    }
  }

  fun toStrategy(value: String): DtoFactory {
    return if (value.isEmpty()) DtoFactory.HTTP else parseStrategy(value)
  }
}
