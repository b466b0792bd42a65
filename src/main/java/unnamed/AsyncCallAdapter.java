/*
 * Retrofit CallAdapter that starts each call asynchronously. It returns a DeferredCallResult
 * wrapping the call, with a CallCallback enqueued to receive the outcome. The mode only changes
 * the number passed to CallCallback.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class AsyncCallAdapter implements CallAdapter {
    public final int mode;
    public final Type type;

    public AsyncCallAdapter(int mode, Type type) {
        this.mode = mode;
        this.type = type;
    }

    /**
     * The call is enqueued before this method returns, so the request is already under way when
     * the caller gets the result. Mode 0 passes 0 to the callback, and any other value passes 1.
     */
    public final DeferredCallResult adaptCall(Call call) {
        switch (mode) {
            case 0: {
                DeferredCallResult result = new DeferredCallResult(call);
                call.enqueue(new CallCallback(this, result, 0));
                return result;
            }
            default: {
                DeferredCallResult result = new DeferredCallResult(call);
                call.enqueue(new CallCallback(this, result, 1));
                return result;
            }
        }
    }

    public final Object adapt(Call call) {
        // Both branches make the same call; mode matters only inside adaptCall.
        switch (mode) {
            case 0:
                return adaptCall(call);
            default:
                return adaptCall(call);
        }
    }

    public final Type responseType() {
        return type;
    }
}
