/*
 * Supplies a new FennoMexConfigImpl instance on every create call.
 */
package fennomex;

public class FennoMexConfigFactory {

    public static FennoMexConfig create() {
        return new FennoMexConfigImpl();
    }

}
