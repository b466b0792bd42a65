/*
 * Renders a CommonMark indented code block by passing its literal text to
 * CorePlugin.visitCodeBlock with a null info string, because indented code blocks carry no
 * language tag.
 */
package unnamed;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CorePlugin;

import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Node;

public final class IndentedCodeBlockVisitor implements MarkwonVisitor.NodeVisitor {

    @Override // io.noties.markwon.MarkwonVisitor.NodeVisitor
    public final void visit(MarkwonVisitor visitor, Node node) {
        IndentedCodeBlock block = (IndentedCodeBlock) node;
        CorePlugin.visitCodeBlock(visitor, null, block.getLiteral(), block);
    }
}
