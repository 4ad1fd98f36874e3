package screens;

import com.uber.rib.core.screenstack.ScreenStack;

/**
 * Hands out the screen stack a child screen pushes onto, looked up when the child needs it.
 */
public interface ScreenStackSource {

  ScreenStack screenStack();
}
