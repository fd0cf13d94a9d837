package unnamed;

/**
 * The service every AssembledService shares; SharedServices.instance holds it.
 */
public class SharedService {
}
