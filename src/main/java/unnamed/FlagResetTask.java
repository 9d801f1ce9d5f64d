package unnamed;

/**
 * Supplier that clears owner.flag and returns Unit.INSTANCE. Every variant does exactly the
 * same thing.
 */
public final class FlagResetTask implements Supplier {
    public final int variant;
    public final FlagOwner owner;

    public FlagResetTask(final FlagOwner owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            default: {
                this.owner.flag = false;
                return Unit.INSTANCE;
            }
            case 0: {
                this.owner.flag = false;
                return Unit.INSTANCE;
            }
        }
    }
}
