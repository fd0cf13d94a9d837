/*
 * Returns a newly made SecondaryDependency on each get call; nothing is cached.
 */
package unnamed;

public final class SecondaryDependencyFactory implements ObjectFactory<SecondaryDependency> {
    @Override
    public SecondaryDependency get() {
        return new SecondaryDependency();
    }
}
