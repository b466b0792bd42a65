/*
 * Calls a slider listener's onValueChange, casting the untyped source to Slider, which throws if
 * it is another type.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderListenerInvoker {
    public static void notifyValueChange(final Slider.OnChangeListener onChangeListener, final Object slider, final float value, final boolean fromUser) {
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }


}
