/*
 * Suspend lambda that snaps an animated value to a target: it stops any run, clears velocity and
 * frame time, then writes the value loaded from the target as both the current and the target
 * value.
 */
package unnamed;

public final class StateCollector extends SuspendLambda implements Callback {
    public final AnimatedValue owner;

    public final AnimationTarget input;

    public StateCollector(final AnimatedValue receiver, final AnimationTarget target, final ContinuationParent completion) {
        super(1, completion);
        this.owner = receiver;
        this.input = target;
    }

    @Override
    public final Object invoke(Object completion) {
        ContinuationParent continuation = (ContinuationParent) completion;
        StateCollector collector = new StateCollector(this.owner, this.input, continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state changes.
        ResultUtil.throwOnFailure(result);
        AnimatedValue owner = this.owner;
        FlagOwner state = owner.animationState;
        state.velocity.reset();
        state.lastFrameTime = Long.MIN_VALUE;
        owner.isRunning.setValue(Boolean.FALSE);
        Object value = owner.load(this.input);
        state.value.setValue(value);
        owner.targetValue.setValue(value);
        return Unit.INSTANCE;
    }
}
