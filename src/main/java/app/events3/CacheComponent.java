package app.events3;

/** The common supertype of the channel's events (Command, Signal2 and Reaction). */
public interface CacheComponent {
}
