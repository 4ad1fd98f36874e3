/*
 * Signal2 event type: Empty carries no data and Delivered wraps the one Empty action passed at
 * construction.
 */
package app.events3;

public interface Signal2 extends CacheComponent {

    final class Empty implements Signal2 {
    }

    final class Delivered implements Signal2 {

        private final Empty action;

        public Delivered(Empty action) {
            this.action = action;
        }

        public final Empty getAction() {
            return action;
        }
    }
}
