/*
 * Markwon visitor that casts each visited node to SoftLineBreak and passes it, with the visitor,
 * to SdkModule$provideMarkwon$1.a; any other node type throws ClassCastException.
 */
package unnamed;

import com.fensanix.sdk.di.modules.SdkModule$provideMarkwon$1;

import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;

public final class SoftLineBreakVisitor implements MarkwonVisitor.NodeVisitor {
    @Override
    public final void visit(MarkwonVisitor visitor, Node node) {
        SdkModule$provideMarkwon$1.a(visitor, (SoftLineBreak) node);
    }
}
