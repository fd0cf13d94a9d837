package unnamed;

/**
 * The second part of an AssembledService, a new one for each.
 */
public final class SecondaryDependency {
}
