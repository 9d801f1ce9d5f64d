/*
 * Modifier node that takes a consumed insets value from an ancestor provider, derives its provided
 * value through the subclass's mergeInsets, and pushes that value to the nearest descendants
 * sharing the ConsumedInsetsProvider traverse key. A descendant whose consumed value changes
 * recomputes and pushes again, so updates spread down level by level. Both values start at the
 * default sizer, and detaching resets only the consumed one.
 */
package unnamed;

import java.util.Objects;

public abstract class ConsumedInsetsNode extends LayoutNode implements ModifierNode
{
    /**
     * Value received from an ancestor provider; the input to mergeInsets.
     */
    public IntrinsicSizer consumedValue;
    /**
     * Result of mergeInsets, or the consumed value itself after onReset; descendants receive this
     * value.
     */
    public IntrinsicSizer providedValue;

    {
        this.providedValue = this.consumedValue = ObjectUtil.DEFAULT_SIZER;
    }

    @Override
    public final void onAttach() {
        // Recomputes only after the ancestor walk, so any consumed value that walk assigns is
        // included in the merge.
        TraversalHelper.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProviderLambda(7, this));
        this.updateConsumed();
    }

    @Override
    public final void onReset() {
        // Passes the consumed value through unmerged and pushes it to descendants.
        this.providedValue = this.consumedValue;
        this.visitConsumedSubtree();
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public final void onDetach() {
        this.consumedValue = ObjectUtil.DEFAULT_SIZER;
    }

    public void updateConsumed() {
        this.providedValue = this.mergeInsets(this.consumedValue);
        this.visitConsumedSubtree();
    }

    // Hands this node's provided value to the nearest descendant providers with the same key.
    public final void visitConsumedSubtree() {
        if (!this.node.attached) {
            NodeChecks.fail("visitSubtreeIf called on an unattached node");
        }
        // Depth-first worklist of nodes still to visit, seeded with the first child or, if there
        // is none, with the children NodeTraversal adds.
        final NodeStack nodeStack = new NodeStack(new LayoutNode[16]);
        final LayoutNode self = this.node;
        final LayoutNode firstChild = self.child;
        if (firstChild == null) {
            NodeTraversal.addChildren(nodeStack, self);
        }
        else {
            nodeStack.add(firstChild);
        }
        subtree:
        while (nodeStack.size != 0) {
            final LayoutNode head = nodeStack.removeAt(nodeStack.size - 1);
            // Heads without the 0x40000 bit in their aggregate kinds are not scanned; only their
            // children are queued.
            if ((head.aggregateKinds & 0x40000) != 0x0) {
                for (LayoutNode current = head; current != null && current.attached; current = current.child) {
                    if ((current.kinds & 0x40000) != 0x0) {
                        LayoutNode candidate = current;
                        NodeStack delegateStack = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierNode) {
                                final ModifierNode modifierNode = (ModifierNode)candidate;
                                final boolean matches = "androidx.compose.foundation.layout.ConsumedInsetsProvider".equals(modifierNode.getTraverseKey());
                                final TraversalResult skip = TraversalResult.SkipSubtreeAndContinueTraversal;
                                TraversalResult result;
                                if (matches) {
                                    final ConsumedInsetsNode consumedInsetsNode = (ConsumedInsetsNode)modifierNode;
                                    final IntrinsicSizer providedValue = this.providedValue;
                                    // Assigns and recomputes only on a real change, which is what
                                    // ends the recursive cascade.
                                    if (!Objects.equals(consumedInsetsNode.consumedValue, providedValue)) {
                                        consumedInsetsNode.consumedValue = providedValue;
                                        consumedInsetsNode.updateConsumed();
                                    }
                                    result = skip;
                                }
                                else {
                                    result = TraversalResult.ContinueTraversal;
                                }
                                if (result == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (result == skip) {
                                    // A match ends work for this head without queuing its
                                    // children, so only the nearest matching descendants receive
                                    // the value; they forward it themselves.
                                    continue subtree;
                                }
                            }
                            else if ((candidate.kinds & 0x40000) != 0x0 && candidate instanceof DelegatingNode) {
                                // Expands a delegating node. With exactly one delegate carrying
                                // the bit, that delegate is examined next directly; with two or
                                // more, all of them are pushed on delegateStack and popped one by
                                // one.
                                int count = 0;
                                for (LayoutNode delegate = ((DelegatingNode)candidate).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x40000) != 0x0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        }
                                        else {
                                            if (delegateStack == null) {
                                                delegateStack = new NodeStack(new LayoutNode[16]);
                                            }
                                            if (candidate != null) {
                                                delegateStack.add(candidate);
                                                candidate = null;
                                            }
                                            delegateStack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.pop(delegateStack);
                        }
                    }
                }
            }
            // Reached only when no matching provider turned up in the head's chain.
            NodeTraversal.addChildren(nodeStack, head);
        }
    }

    public abstract IntrinsicSizer mergeInsets(final IntrinsicSizer insets);
}
