/*
 * Disposable handle whose close runs one of three cleanup calls, chosen by variant, passing the
 * stored target, argument and Kotlin function in that order.
 */
package unnamed;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableAction implements Disposable {
    public final int variant;
    public final Object target;
    public final Object argument;
    public final Function callback;

    public DisposableAction(Object target, Object argument, Function callback, int variant){
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // Variant 1 swaps roles, taking target as a List and argument as the
        // VariableControllerImpl. Variant 0 and any other value take a String argument. Variant 0
        // needs a Function0 and the rest a Function1, so a mismatched pairing throws a
        // ClassCastException on close.
        switch (variant) {
            case 0:
                ExpressionResolverImpl.a((ExpressionResolverImpl) target, (String) argument, (Function0) callback);
                break;
            case 1:
                VariableControllerImpl.a((List) target, (VariableControllerImpl) argument, (Function1) callback);
                break;
            default:
                VariableControllerImpl.b((VariableControllerImpl) target, (String) argument, (Function1) callback);
        }
    }
}
