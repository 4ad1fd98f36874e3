package modules

/** A dynamic feature module of the app, by the name the split install service knows it by. */
data class SplitModule(val name: String) {
  fun name(): String = name
}
