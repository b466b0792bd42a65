/*
 * Holds one shared NoCopySpannableFactory, created when the class loads and then reused.
 */
package unnamed;

import io.noties.markwon.utils.NoCopySpannableFactory;

public abstract class SpannableFactoryHolder {
    public static final NoCopySpannableFactory spannableFactory = new NoCopySpannableFactory();
}
