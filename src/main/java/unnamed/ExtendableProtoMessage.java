package unnamed;

/**
 * A message that can carry extension fields besides its own.
 */
public abstract class ExtendableProtoMessage extends GeneratedProtoMessage {
    public ExtensionFields extensions = new ExtensionFields();
}
