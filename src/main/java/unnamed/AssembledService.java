/*
 * Bundles a SharedService with a PrimaryDependency and a SecondaryDependency in final fields. The
 * constructor stores each as given, with no null checks.
 */
package unnamed;

/**
 * The shared service together with its own two dependencies.
 */
public final class AssembledService {

    public final SharedService sharedService;
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public AssembledService(SharedService sharedService, PrimaryDependency primary, SecondaryDependency secondary) {
        this.sharedService = sharedService;
        this.primary = primary;
        this.secondary = secondary;
    }
}
