/*
 * Supplies image placeholders as plain ColorDrawables filled with the given colour int, making a
 * new drawable on every call.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.Div2ImageStubProvider;

public final class ColorImageStubProvider implements Div2ImageStubProvider {
    @Override // com.yandex.div.core.Div2ImageStubProvider
    public final Drawable getImageStubDrawable(int color) {
        return new ColorDrawable(color);
    }
}
