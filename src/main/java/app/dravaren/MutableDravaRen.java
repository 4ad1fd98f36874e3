package app.dravaren;

/**
 * Adds a write side to DravaRen; updates are pushed in through accept.
 */
public interface MutableDravaRen extends DravaRen {
    /**
     * Accept a {@link ProductUpdate}.
     */
    void accept(ProductUpdate productUpdate);
}
