/*
 * Builds a fresh PrimaryDependency on every get call and keeps no cached instance.
 */
package unnamed;

public final class PrimaryDependencyFactory implements ObjectFactory<PrimaryDependency> {
    @Override
    public PrimaryDependency get() {
        return new PrimaryDependency();
    }
}
