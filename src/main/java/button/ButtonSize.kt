package button

/** The size of a compose button (see button.utils.buttonSize). */
enum class ButtonSize {
  Small,
  Medium,
  Large,
}
