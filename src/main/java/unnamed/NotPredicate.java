package unnamed;

import com.caverock.androidsvg.f;

import java.util.Iterator;
import java.util.List;

public final class NotPredicate implements PairPredicate {
    /**
     * Must be assigned before matches is called, because matches iterates it directly and casts
     * each entry to Selector.
     */
    public List predicates;

    @Override // unnamed.PairPredicate
    public final boolean matches(PhotoViewHolder photoViewHolder, SvgStyleBase svgStyleBase) {
        // Returns false at the first selector that f.i reports as matching; an empty list has
        // nothing to reject, so the result is true.
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            if (f.i(photoViewHolder, (Selector) it.next(), svgStyleBase)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + this.predicates + ")";
    }
}
