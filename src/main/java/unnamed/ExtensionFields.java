package unnamed;

/**
 * The extension values of an ExtendableProtoMessage.
 */
public final class ExtensionFields {
}
