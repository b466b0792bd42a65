package unnamed;

/**
 * Single shared SharedInstance, created when the class loads.
 */
final public class SharedInstance extends SharedBase {
    final public static SharedInstance INSTANCE = new SharedInstance();
}
