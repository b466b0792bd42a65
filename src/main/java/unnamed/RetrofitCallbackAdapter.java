/*
 * Bridges an OkHttp callback to a Retrofit callback. Raw OkHttp outcomes are reported against the
 * RetrofitCall wrapper, and the response is parsed through that wrapper before it is delivered.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RetrofitCallbackAdapter implements Callback {
    public final RetrofitCall retrofitCall;
    public final retrofit2.Callback callback;

    public RetrofitCallbackAdapter(RetrofitCall retrofitCall, retrofit2.Callback callback) {
        this.retrofitCall = retrofitCall;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Anything the Retrofit callback throws is passed through ErrorUtils.throwIfFatal and
        // otherwise printed, so it does not propagate back to OkHttp.
        try {
            this.callback.onFailure(this.retrofitCall, e);
        } catch (Throwable error) {
            ErrorUtils.throwIfFatal(error);
            error.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        retrofit2.Response parsed;
        // A parse failure is reported through onFailure followed by an early return, so onResponse
        // never runs for that response.
        try {
            parsed = retrofitCall.parseResponse(response);
        } catch (Throwable error) {
            ErrorUtils.throwIfFatal(error);
            try {
                callback.onFailure(retrofitCall, error);
            } catch (Throwable callbackError) {
                ErrorUtils.throwIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        // Kept in its own try so that an exception thrown by onResponse is not treated as a parse
        // error and does not cause a second, onFailure, call.
        try {
            callback.onResponse(retrofitCall, parsed);
        } catch (Throwable error) {
            ErrorUtils.throwIfFatal(error);
            error.printStackTrace();
        }
    }
}
