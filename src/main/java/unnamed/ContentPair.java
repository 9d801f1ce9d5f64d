/*
 * Immutable pair that bundles a content proto with its payload.
 */
package unnamed;

public final class ContentPair {
    public final ContentProto first;
    public final ContentPayload second;

    public ContentPair(ContentProto proto, ContentPayload payload) {
        this.first = proto;
        this.second = payload;
    }
}
