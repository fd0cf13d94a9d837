package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The extension values of an ExtendableProtoMessage, by field number in ascending order.
 */
public final class ExtensionFields {
    public final Map<Integer, Object> fields = new TreeMap<>();
}
