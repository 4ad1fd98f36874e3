package search;

/**
 * The search library's component, handed down from the app component to the screens that search.
 */
public interface SearchComponent {
}
