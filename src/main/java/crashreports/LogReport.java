package crashreports;

/**
 * One report that goes along with a crash or Healthline report; T is what it carries.
 */
public abstract class LogReport<T> {
}
