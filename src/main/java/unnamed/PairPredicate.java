/*
 * Test that takes a PhotoViewHolder and an SvgStyleBase element.
 */
package unnamed;

public abstract interface PairPredicate {
   public boolean matches(PhotoViewHolder first, SvgStyleBase element);
}
