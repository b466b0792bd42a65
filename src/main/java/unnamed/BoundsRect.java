/*
 * Mutable rectangle stored as an origin plus a size, with the right and bottom edges derived on
 * demand.
 */
package unnamed;

public final class BoundsRect {
    // Left bounds
    public float x;
    // Top bounds
    public float y;
    // Width of bounds
    public float width;
    // Height of bounds
    public float height;

    public BoundsRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Right bounds
    public float getRight() {
        // Computed on every call, so it follows later changes to x or width. For example, x 10 and
        // width 5 give 15.
        return this.x + this.width;
    }

    // Bottom bounds
    public float getBottom() {
        return this.y + this.height;
    }

    @Override
    public String toString() {
        // Prints origin and size rather than edges, for example [10.0 20.0 5.0 8.0].
        return "[" + this.x + " " + this.y + " " + this.width + " " + this.height + "]";
    }

    /**
     * Creates a copy of a given BoundsRect.
     */
    public BoundsRect(BoundsRect other) {

        // Copies the four floats, so later changes to either rectangle leave the other unchanged.
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
    }
}
