/*
 * Writes one form field by converting a value to a String with a Retrofit converter and passing it
 * to a FormBuilder2.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Converter;

public final class ConvertedFormParameter extends EmptyIterator {
    public final Converter converter;
    public final boolean encoded;

    public ConvertedFormParameter(Converter converter, boolean encoded) {
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public final void writeParameter(FormBuilder2 builder, Object obj) throws IOException {
        // Null values add no field at all.
        if (obj != null) {
            // If the converter returns a non-String, this cast throws ClassCastException.
            String value = (String) this.converter.convert(obj);
            builder.addFormField(value, null, this.encoded);
        }
    }
}
