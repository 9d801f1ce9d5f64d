package unnamed;

/** Stands in for the animation library's animation state: value, velocity, last frame time, running flag. */
public final class FlagOwner {
    public final NodeState value = new NodeState();
    public final AnimationTarget velocity = new AnimationTarget(0f);
    public long lastFrameTime = Long.MIN_VALUE;
    public boolean flag;
}
