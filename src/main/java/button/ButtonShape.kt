package button

/** The outline of a compose button (see button.utils.buttonShape). */
enum class ButtonShape {
  Rectangular,
  Square,
  Pill,
  Circle,
}
