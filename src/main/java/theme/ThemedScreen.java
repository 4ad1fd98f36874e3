package theme;

/**
 * A screen view that tells its host how to colour the window behind it: the background colour and
 * the status bar style.
 */
public interface ThemedScreen {

    int backgroundColor();

    StatusBarStyle statusBarStyle();
}
