package unnamed;

/** Stands in for the animation library's vector of an animated float: a target, or a velocity. */
public final class AnimationTarget {
    public float value;

    public AnimationTarget(float value) {
        this.value = value;
    }

    public void reset() {
        value = 0f;
    }
}
