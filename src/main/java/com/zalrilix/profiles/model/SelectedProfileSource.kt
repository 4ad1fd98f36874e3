package com.zalrilix.profiles.model

/** Where the selected profile came from; the callers only ever name DEFAULT. */
enum class SelectedProfileSource {
  DEFAULT,
}
