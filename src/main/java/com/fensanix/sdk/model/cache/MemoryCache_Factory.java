/*
 * Dagger factory for MemoryCache, which needs no dependencies, so one factory instance serves
 * every pair of type arguments.
 */
package com.fensanix.sdk.model.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemoryCache_Factory<K, V> implements Factory<MemoryCache<K, V>> {
  @Override
  public MemoryCache<K, V> get() {
    return newInstance();
  }

  public static <K, V> MemoryCache_Factory<K, V> create() {
    // The unchecked cast holds because the factory keeps no state that depends on K or V.
    return (MemoryCache_Factory<K, V>) MemoryCacheFactoryHolder.INSTANCE;
  }

  public static <K, V> MemoryCache<K, V> newInstance() {
    return new MemoryCache<K, V>();
  }

  // The holder class is not loaded until create() first touches it, so the shared factory is built
  // lazily.
  private static final class MemoryCacheFactoryHolder {
    private static final MemoryCache_Factory INSTANCE = new MemoryCache_Factory();
  }
}
