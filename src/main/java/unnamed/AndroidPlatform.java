/*
 * Retrofit platform that hands out a CallbackExecutor for callbacks. It calls interface default
 * methods through the base class only on Android API 26 and above.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class AndroidPlatform extends retrofit2.e {
  @Override // retrofit2.e
  public final Executor a() {
    return new CallbackExecutor(1);
  }

  @Override // retrofit2.e
  public final Object b(
      Method method, Class cls, Object obj, Object... args)
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    // Below API 26 there is no fallback; the call fails with UnsupportedOperationException instead
    // of reaching the base implementation.
    if (Build.VERSION.SDK_INT >= 26) {
      return super.b(method, cls, obj, args);
    }
    throw new UnsupportedOperationException(
        "Calling default methods on API 24 and 25 is not supported");
  }

  public AndroidPlatform(boolean flag) {
    super(flag);
  }
}
