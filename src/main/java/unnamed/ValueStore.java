/*
 * Lookup contract for named registry entries and stored values.
 */
package unnamed;

public interface ValueStore {
    RegistryEntry resolve(String name, Supplier supplier);

    Object lookup(String name);

    boolean contains(Object value);
}
