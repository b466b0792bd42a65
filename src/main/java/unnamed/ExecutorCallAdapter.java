/*
 * Retrofit CallAdapter that wraps each call in an ExecutorCall bound to the callback executor and
 * reports the response type it was built with.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ExecutorCallAdapter implements CallAdapter {
    public final Executor callbackExecutor;
    public final Type responseType;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        // A null executor means the same call object is returned unwrapped.
        return callbackExecutor != null ? new ExecutorCall(callbackExecutor, call) : call;
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        return this.responseType;
    }
}
