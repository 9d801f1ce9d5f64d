package unnamed;

import java.util.Set;

/** Stands in for the UI toolkit's scope whose reads are observed; owners holds the scopes still in use. */
public final class ObservedScope {
    public final Set<ObservedScope> owners;

    public ObservedScope(Set<ObservedScope> owners) {
        this.owners = owners;
    }
}
