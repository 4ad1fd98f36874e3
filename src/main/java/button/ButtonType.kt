package button

/** The look of a compose button: which colours it takes (see button.utils.baseButtonColors). */
enum class ButtonType {
  Primary,
  Secondary,
  Tertiary,
  DestructivePrimary,
  DestructiveSecondary,
  AlwaysLight,
  BackgroundProtection,
}
