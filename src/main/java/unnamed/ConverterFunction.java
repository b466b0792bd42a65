/*
 * Single Function1 whose opcode picks a conversion: opcodes 0 and 1 pass an InputMethodSubtype to
 * two x9 helpers, opcode 2 passes a String to x9, and any other value hands the raw object to
 * JsonParser.d.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import com.startapp.sdk.internal.x9;
import com.yandex.div.internal.parser.JsonParser;

import kotlin.jvm.functions.Function1;

public final class ConverterFunction implements Function1 {
    public final int opcode;

    public ConverterFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The opcode is read on every call; an input of the wrong type for that opcode throws
        // ClassCastException.
        switch (this.opcode) {
            case 0:
                return x9.a((InputMethodSubtype) obj);
            case 1:
                return x9.b((InputMethodSubtype) obj);
            case 2:
                return x9.a((String) obj);
            default:
                return JsonParser.d(obj);
        }
    }
}
