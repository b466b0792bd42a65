/*
 * Contract for drawing one shape into a rectangle on a canvas with a given paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface ShapeDrawer {
    void draw(Canvas canvas, RectF rect, Paint paint);
}
