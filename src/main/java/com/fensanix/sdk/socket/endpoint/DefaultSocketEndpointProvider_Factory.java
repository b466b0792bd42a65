/*
 * Creates DefaultSocketEndpointProvider objects from providers of the SDK context and shared
 * storage. Both are resolved on each get() call and passed to newInstance.
 */
package com.fensanix.sdk.socket.endpoint;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultSocketEndpointProvider_Factory implements Factory<DefaultSocketEndpointProvider> {
  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<SharedStorage> storageProvider;

  public DefaultSocketEndpointProvider_Factory(Provider<SdkContext> sdkContextProvider,
      Provider<SharedStorage> storageProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DefaultSocketEndpointProvider get() {
    // No instance is kept here, so every call builds a separate endpoint provider from whatever
    // the two providers return at that moment.
    return newInstance(sdkContextProvider.get(), storageProvider.get());
  }

  public static DefaultSocketEndpointProvider_Factory create(Provider<SdkContext> sdkContextProvider,
      Provider<SharedStorage> storageProvider) {
    return new DefaultSocketEndpointProvider_Factory(sdkContextProvider, storageProvider);
  }

  /**
   * Constructor shortcut for callers that already hold the context and storage.
   */
  public static DefaultSocketEndpointProvider newInstance(SdkContext sdkContext,
      SharedStorage storage) {
    return new DefaultSocketEndpointProvider(sdkContext, storage);
  }
}
