/*
 * Builds a new AssembledService on each get call. It takes the shared service from
 * SharedServices.instance and one value from each of the two providers. The shared instance must
 * be set before get is called.
 */
package unnamed;

public final class DependencyFactory implements ObjectFactory<AssembledService> {
    public final ObjectProvider<PrimaryDependency> primaryProvider;
    public final ObjectProvider<SecondaryDependency> secondaryProvider;

    public DependencyFactory(ObjectProvider<SharedService> sharedProvider, ObjectProvider<PrimaryDependency> primaryProvider, ObjectProvider<SecondaryDependency> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final AssembledService get() {
        SharedService sharedService = SharedServices.instance;
        // The check runs before either provider is asked, so a missing shared service fails before
        // any dependency is built.
        Checks.checkNotNull(sharedService);
        // Both providers must be the concrete factory types named in the casts, or get throws
        // ClassCastException.
        PrimaryDependency primary = ((PrimaryDependencyFactory) this.primaryProvider).get();
        SecondaryDependency secondary = ((SecondaryDependencyFactory) this.secondaryProvider).get();
        return new AssembledService(sharedService, primary, secondary);
    }
}
