/*
 * Declares one step that binds a State$Input to a trigger and returns a binder for further calls.
 */
package unnamed;

import com.yandex.div.core.expression.triggers.State$Input;

public interface StateInputBinder {

    StateInputBinder input(State$Input state, com.yandex.div.core.expression.triggers.a_2 trigger);
}
