/*
 * Two-variant content callback that captures a producer, scope, enabled flag, owner, modifier,
 * state and changed flags. When invoked, it renders through NodeFilter.content or
 * NodeFilter.alternateContent with those captured values.
 */
package unnamed;

public final class LambdaAction implements Invokable {
    /**
     * Set to 0 by the first constructor and 1 by the second; the two constructors differ only in
     * parameter order and this tag.
     */
    public final int variant;
    public final Supplier producer;
    public final CoroutineScope scope;
    public final boolean enabled;
    public final NodeOwner owner;
    public final UiModifier modifier;
    public final NodeState state;
    /**
     * Base changed flags. invoke always sets bit 0 before passing them to Flags.updateChanged, so
     * 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;

    public LambdaAction(final Supplier producer, final CoroutineScope scope, final boolean enabled, final NodeOwner owner, final UiModifier modifier, final NodeState state, final int changedFlags) {
        this.variant = 0;
        this.producer = producer;
        this.scope = scope;
        this.enabled = enabled;
        this.owner = owner;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public LambdaAction(final CoroutineScope scope, final Supplier producer, final boolean enabled, final UiModifier modifier, final NodeOwner owner, final NodeState state, final int changedFlags) {
        this.variant = 1;
        this.scope = scope;
        this.producer = producer;
        this.enabled = enabled;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object session, final Object changed) {
        switch(this.variant) {
            default: {
                final ComposeContext composeSession = (ComposeContext)session;
                ((Integer)changed).intValue();
                NodeFilter.alternateContent(Flags.updateChanged(this.changedFlags | 0x1), this.state, this.producer, composeSession, this.owner, this.scope, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposeContext composeSession2 = (ComposeContext)session;
                ((Integer)changed).intValue();
                NodeFilter.content(Flags.updateChanged(this.changedFlags | 0x1), this.state, this.producer, composeSession2, this.owner, this.scope, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
