package unnamed;

/**
 * The first part of an AssembledService, a new one for each.
 */
public final class PrimaryDependency {
}
