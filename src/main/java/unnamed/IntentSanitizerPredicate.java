/*
 * Uses one predicate class whose integer kind picks the test run against the stored expected
 * string. Kinds 1, 2, 4 and 5 compare the input as a String by equality. Kind 6 passes a
 * ComponentName to an IntentSanitizer.Builder helper, and kinds 0, 3, 7 and every other value pass
 * a Uri to different IntentSanitizer.Builder helpers. The and, or and negate combinators do not
 * depend on kind and hand this object to PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    /**
     * Picks the branch in test and is fixed at construction; any value outside 0 to 7 takes the
     * default Uri branch.
     */
    public final int kind;
    /**
     * Either compared with the tested object or passed alongside it; for the equality kinds it
     * must be non-null, because equals is called on it.
     */
    public final String expected;

    public IntentSanitizerPredicate(String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // Every branch, default included, wraps this same object, so negation behaves the same
        // whatever the kind.
        switch (this.kind) {
            case 0:
                return PredicateUtils.wrapNegated(this);
            case 1:
                return PredicateUtils.wrapNegated(this);
            case 2:
                return PredicateUtils.wrapNegated(this);
            case 3:
                return PredicateUtils.wrapNegated(this);
            case 4:
                return PredicateUtils.wrapNegated(this);
            case 5:
                return PredicateUtils.wrapNegated(this);
            case 6:
                return PredicateUtils.wrapNegated(this);
            case 7:
                return PredicateUtils.wrapNegated(this);
            default:
                return PredicateUtils.wrapNegated(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Each branch does its own cast, so an input of the wrong type throws ClassCastException
        // rather than returning false.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g(expected, (Uri) obj);
            case 1:
                // String.equals returns false for a null argument, so a null input fails this kind
                // instead of throwing; expected "a" and input "a" gives true.
                return expected.equals((String) obj);
            case 2:
                return expected.equals((String) obj);
            case 3:
                return IntentSanitizer.Builder.n(expected, (Uri) obj);
            case 4:
                return expected.equals((String) obj);
            case 5:
                return expected.equals((String) obj);
            case 6:
                return IntentSanitizer.Builder.m(expected, (ComponentName) obj);
            case 7:
                return IntentSanitizer.Builder.k(expected, (Uri) obj);
            default:
                return IntentSanitizer.Builder.c(expected, (Uri) obj);
        }
    }
}
