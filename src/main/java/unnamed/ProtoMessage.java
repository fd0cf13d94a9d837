package unnamed;

/**
 * A message ProtoTextFormat can print.
 */
public interface ProtoMessage {
    /**
     * The instance with every field at its default; a nested message equal to it (by identity)
     * counts as unset.
     */
    ProtoMessage getDefaultInstance();
}
