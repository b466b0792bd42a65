/*
 * Dagger factory for LiveDataCache, generic over a key type K, a MutableLiveData subtype LD and
 * its value type T. Its one dependency is a Kotlin Function0 that produces LD values.
 */
package com.fensanix.sdk.model.cache;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveDataCache_Factory<K, LD extends MutableLiveData<T>, T> implements Factory<LiveDataCache<K, LD, T>> {
  // The wildcard accepts a producer typed for any subtype of LD.
  private final Provider<Function0<? extends LD>> producerProvider;

  public LiveDataCache_Factory(Provider<Function0<? extends LD>> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public LiveDataCache<K, LD, T> get() {
    // A producer is fetched from the Provider on every call and given to a new cache.
    return newInstance(producerProvider.get());
  }

  public static <K, LD extends MutableLiveData<T>, T> LiveDataCache_Factory<K, LD, T> create(
      Provider<Function0<? extends LD>> producerProvider) {
    return new LiveDataCache_Factory<K, LD, T>(producerProvider);
  }

  public static <K, LD extends MutableLiveData<T>, T> LiveDataCache<K, LD, T> newInstance(
      Function0<? extends LD> producer) {
    // The producer function itself is passed and not invoked, so this factory creates no LiveData.
    return new LiveDataCache<K, LD, T>(producer);
  }
}
