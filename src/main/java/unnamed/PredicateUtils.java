/*
 * Static helpers for androidx Predicate. and/or wrap two predicates in a CompositePredicate tagged
 * 1 or 0, equalTo picks a null-specific predicate or a BoundPredicate, and the test methods
 * evaluate the short-circuit combinations.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {

	public static boolean isNull(Object obj) {
		return obj == null;
	}

	public static boolean objectsEqual(Object obj, Object other) {
		// Throws NullPointerException when obj is null; equalTo sends null to a separate predicate
		// instead.
		return obj.equals(other);
	}

	public static Predicate and(Predicate predicate, Predicate other) {
		// Only the second predicate is null-checked; the first is stored as given.
		Objects.requireNonNull(other);
		return new CompositePredicate(predicate, other, 1);
	}

	public static Predicate or(Predicate predicate, Predicate other) {
		Objects.requireNonNull(other);
		return new CompositePredicate(predicate, other, 0);
	}

	public static boolean testAnd(Predicate predicate, Predicate other, Object obj) {
		// && short-circuits, so other is not tested once predicate fails; testOr likewise skips
		// other once predicate passes.
		return predicate.test(obj) && other.test(obj);
	}

	public static boolean testNegated(Predicate predicate, Object obj) {
		return !predicate.test(obj);
	}

	public static boolean testOr(Predicate predicate, Predicate other, Object obj) {
		return predicate.test(obj) || other.test(obj);
	}

	public static Predicate equalTo(Object obj) {
		// A null argument gets its own predicate, TaggedLambda(11), so a BoundPredicate is never
		// built around null.
		return obj == null ? new TaggedLambda(11) : new BoundPredicate(obj, 0);
	}

	public static Predicate negate(Predicate predicate) {
		Objects.requireNonNull(predicate);
		return predicate.negate();
	}

	public static Predicate wrapNegated(Predicate predicate) {
		return new BoundPredicate(predicate, 1);
	}
}
