/*
 * Command event type sent through event channels: Idle carries no data, while Pending and
 * Dispatched each wrap the one Idle given at construction.
 */
package app.events3;

public interface Command extends CacheComponent {

    final class Idle implements Command {
    }

    final class Pending implements Command {

        private final Idle action;

        public Pending(Idle action) {
            this.action = action;
        }

        public final Idle getAction() {
            return action;
        }
    }

    final class Dispatched implements Command {

        private final Idle action;

        public Dispatched(Idle action) {
            this.action = action;
        }

        public final Idle getAction() {
            return action;
        }
    }
}
