package theme;

/**
 * Colour of the status bar's icons a screen asks for: WHITE over dark content, BLACK over light.
 */
public enum StatusBarStyle {
    WHITE,
    BLACK
}
