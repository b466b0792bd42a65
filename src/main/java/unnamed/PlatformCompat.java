/*
 * Wraps four platform and JDK calls: reading the first locale of a LocaleList, building a
 * comparator-ordered PriorityQueue, making a Spliterator over a collection, and setting a
 * Toolbar's start title margin to zero.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.Toolbar;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class PlatformCompat {
    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator createSpliterator(Collection collection) {
        // The characteristics are fixed flags passed straight to Spliterators.spliterator, which
        // also takes its size from the collection.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
