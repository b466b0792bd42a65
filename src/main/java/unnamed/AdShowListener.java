/*
 * Three callbacks, none taking arguments, for becoming visible, failing to show, and having shown.
 */
package unnamed;

public interface AdShowListener {

    void hasBeenVisible();

    void failedToShow();

    void hasShown();
}
