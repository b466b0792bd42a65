/*
 * Builds UploadRepositoryImpl objects for the dependency graph from four providers: the SDK
 * context, schedulers, the media API and shared storage. The constructor only stores the providers
 * and resolves nothing. get() pulls one value from each provider and passes them to newInstance,
 * in the order the UploadRepositoryImpl constructor takes them.
 */
package com.fensanix.sdk.model.repository.upload;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<MediaApi> apiProvider;

  private final Provider<SharedStorage> storageProvider;

  public UploadRepositoryImpl_Factory(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider, Provider<MediaApi> apiProvider,
      Provider<SharedStorage> storageProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // Each call asks all four providers again and builds a new repository. This factory keeps no
    // instance, so any sharing of objects comes only from the providers it was given.
    return newInstance(sdkContextProvider.get(), schedulersProvider.get(), apiProvider.get(), storageProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider, Provider<MediaApi> apiProvider,
      Provider<SharedStorage> storageProvider) {
    return new UploadRepositoryImpl_Factory(sdkContextProvider, schedulersProvider, apiProvider, storageProvider);
  }

  /**
   * Builds the repository straight from values that are already resolved, without the providers.
   * get() uses this, and other callers can too.
   */
  public static UploadRepositoryImpl newInstance(SdkContext sdkContext, Schedulers schedulers,
      MediaApi api, SharedStorage storage) {
    return new UploadRepositoryImpl(sdkContext, schedulers, api, storage);
  }
}
