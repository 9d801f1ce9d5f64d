package unnamed;

/** Stands in for the animation library's animated float value. */
public final class AnimatedValue {
    public final FlagOwner animationState = new FlagOwner();
    public final NodeState isRunning = new NodeState();
    public final NodeState targetValue = new NodeState();

    /** The value that a vector stands for. */
    public Object load(AnimationTarget vector) {
        return vector.value;
    }
}
