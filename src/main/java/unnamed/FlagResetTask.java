package unnamed;

/**
 * Supplier that clears owner.flag and returns UnitValue.INSTANCE. Every variant does exactly the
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
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        final FlagOwner owner = this.owner;
        switch (variant) {
            default: {
                owner.flag = false;
                return instance;
            }
            case 0: {
                owner.flag = false;
                return instance;
            }
        }
    }
}
