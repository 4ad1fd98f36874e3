/*
 * Reaction event type: Silent carries no data and Notified wraps the one Silent action passed at
 * construction.
 */
package app.events3;

public interface Reaction extends CacheComponent {
    final class Silent implements Reaction {
    }

    final class Notified implements Reaction {

        private final Silent action;

        public Notified(Silent action) {
            this.action = action;
        }

        public final Silent getAction() {
            return action;
        }
    }
}
