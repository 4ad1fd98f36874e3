package app.screenstack;

import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenFactory;

import screen.transition.ScreenTransition;

/**
 * Entry point for creating screen stacks. Used to create a router factory and build a stack.
 */
public final class ScreenStacks {

  /**
   * Creates a {@link RouterFactoryProvider} that provides {@link RouterFactory}s for building a
   * {@link StackEntry}.
   */
  public static RouterFactoryProvider provideFactory() {
    // Returns a new provider on every call; the provider holds no state.
    return new RouterFactoryProvider();
  }

  /**
   * Used to create instances of {@link RouterFactory} which are used to build stacks.
   */
  public static class RouterFactoryProvider {

    /**
     * Creates a router factory wrapping the passed view router factory.
     */
    public RouterFactory routerFactory(ViewRouterScreen.ViewRouterFactory builder) {
      return new RouterFactory(builder);
    }
  }

  /**
   * Wrapper class that creates instances of {@link StackEntry}.
   * This holds the view router factory used.
   */
  public static class RouterFactory {

    private final ViewRouterScreen.ViewRouterFactory viewRouterFactory;

    /**
     * Package-private, so instances come only from RouterFactoryProvider.create.
     */
    RouterFactory(ViewRouterScreen.ViewRouterFactory viewRouterFactory) {
      this.viewRouterFactory = viewRouterFactory;
    }

    /**
     * Builds an instance of {@link StackEntry} to begin building the stack.
     */
    public StackEntry parent(Router<?> parent) {
      // Each call builds a new StackEntry, reusing the stored view router factory.
      return new StackEntry(ViewRouterScreen.create(parent, viewRouterFactory));
    }
  }

  /**
   * Every transition call uses the same stored screen factory with the transition passed in.
   */
  public static class StackEntry {

    private final ScreenFactory screenFactory;

    StackEntry(ScreenFactory screenFactory) {
      this.screenFactory = screenFactory;
    }

    /**
     * Opens the screen with the given transition.
     *
     * @param transition Transition used
     */
    public ScreenEntries.ScreenStackTransaction transition(ScreenTransition transition) {
      return ScreenEntries.create(screenFactory, transition);
    }

  }
}
