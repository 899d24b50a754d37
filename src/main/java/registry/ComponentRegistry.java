package registry;

/**
 * Process-wide registry the network setup checks for.
 */
public final class ComponentRegistry {

    private static ComponentRegistry instance;

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }
}
