/*
 * Single ValueValidator that runs one of thirty static predicates on the Div classes, chosen by
 * variant. Variants 0 to 8 call DivSelectTemplate, 9 to 11 DivSeparator, 12 to 17
 * DivSeparatorTemplate, 18 and 19 DivShadow, 20 to 23 DivShadowTemplate, 24 and 25
 * DivSlideTransition, and 26 onward DivSlideTransitionTemplate. The value is cast to Long or
 * Double as the chosen predicate requires, so passing the other type throws ClassCastException.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;

public final class DivValueValidator implements ValueValidator {
    /**
     * Fixed at construction, so one instance always applies the same check.
     */
    public final int variant;

    public DivValueValidator(int variant) {
        this.variant = variant;
    }

    /**
     * Returns whatever the chosen predicate returns; no check of its own is added.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.variant) {
            case 0:
                return DivSelectTemplate.a((Long) obj);
            case 1:
                return DivSelectTemplate.l((Long) obj);
            case 2:
                // Variants 2, 9, 12, 13, 18, 20 and 21 are the only ones that cast to Double; all
                // others cast to Long.
                return DivSelectTemplate.m((Double) obj);
            case 3:
                return DivSelectTemplate.i((Long) obj);
            case 4:
                return DivSelectTemplate.k((Long) obj);
            case 5:
                return DivSelectTemplate.b((Long) obj);
            case 6:
                return DivSelectTemplate.j((Long) obj);
            case 7:
                return DivSelectTemplate.f((Long) obj);
            case 8:
                return DivSelectTemplate.e((Long) obj);
            case 9:
                return DivSeparator.b((Double) obj);
            case 10:
                return DivSeparator.d((Long) obj);
            case 11:
                return DivSeparator.c((Long) obj);
            case 12:
                return DivSeparatorTemplate.c((Double) obj);
            case 13:
                return DivSeparatorTemplate.g((Double) obj);
            case 14:
                return DivSeparatorTemplate.e((Long) obj);
            case 15:
                return DivSeparatorTemplate.a((Long) obj);
            case 16:
                return DivSeparatorTemplate.b((Long) obj);
            case 17:
                return DivSeparatorTemplate.f((Long) obj);
            case 18:
                return DivShadow.b((Double) obj);
            case 19:
                return DivShadow.a((Long) obj);
            case 20:
                return DivShadowTemplate.b((Double) obj);
            case 21:
                return DivShadowTemplate.a((Double) obj);
            case 22:
                return DivShadowTemplate.c((Long) obj);
            case 23:
                return DivShadowTemplate.d((Long) obj);
            case 24:
                return DivSlideTransition.b((Long) obj);
            case 25:
                return DivSlideTransition.a((Long) obj);
            case 26:
                return DivSlideTransitionTemplate.a((Long) obj);
            case 27:
                return DivSlideTransitionTemplate.c((Long) obj);
            case 28:
                return DivSlideTransitionTemplate.b((Long) obj);
            // Every value not listed, including 29, any larger number and any negative, reaches
            // DivSlideTransitionTemplate.d with a Long cast.
            default:
                return DivSlideTransitionTemplate.d((Long) obj);
        }
    }
}
