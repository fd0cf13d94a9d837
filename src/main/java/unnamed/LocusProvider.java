package unnamed;

import android.content.LocusId;

/**
 * A provider of a {@link LocusId}.
 */
public abstract class LocusProvider {
    /**
     * Subclasses decide how the id is produced; this class adds nothing else.
     */
    public abstract LocusId getLocusId();
}
