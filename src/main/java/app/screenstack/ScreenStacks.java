package app.screenstack;

import com.uber.rib.core.ap_2;
import com.uber.rib.core.aq_2;
import com.uber.rib.core.screenstack.i_2;
import com.uber.rib.core.screenstack.m_2;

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
    public RouterFactory create(ap_2.a_2 builder) {
      return new RouterFactory(builder);
    }
  }

  /**
   * Wrapper class that creates instances of {@link StackEntry}.
   * This holds the view router factory used.
   */
  public static class RouterFactory {

    private final ap_2.a_2 viewRouterFactory;

    /**
     * Package-private, so instances come only from RouterFactoryProvider.create.
     */
    RouterFactory(ap_2.a_2 viewRouterFactory) {
      this.viewRouterFactory = viewRouterFactory;
    }

    /**
     * Builds an instance of {@link StackEntry} to begin building the stack.
     */
    public StackEntry build(aq_2<?> parent) {
      // Each call builds a new StackEntry, reusing the stored view router factory.
      return new StackEntry(ap_2.a(parent, viewRouterFactory));
    }
  }

  /**
   * Every open call uses the same stored screen factory with the transition passed in.
   */
  public static class StackEntry {

    private final m_2 screenFactory;

    StackEntry(m_2 screenFactory) {
      this.screenFactory = screenFactory;
    }

    /**
     * Opens the screen with the given transition.
     *
     * @param transition Transition used
     */
    public i_2.b_2 open(ScreenTransition transition) {
      return i_2.a(screenFactory, transition);
    }

  }
}
