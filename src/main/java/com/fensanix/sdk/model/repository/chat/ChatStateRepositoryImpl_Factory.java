/*
 * Dagger factory that builds a ChatStateRepositoryImpl from SharedStorage and Schedulers, each
 * taken from its own Provider.
 */
package com.fensanix.sdk.model.repository.chat;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatStateRepositoryImpl_Factory implements Factory<ChatStateRepositoryImpl> {
  private final Provider<SharedStorage> storageProvider;

  private final Provider<Schedulers> schedulersProvider;

  public ChatStateRepositoryImpl_Factory(Provider<SharedStorage> storageProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storageProvider = storageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChatStateRepositoryImpl get() {
    // Storage is resolved before schedulers on every call, matching the constructor's order. Every
    // get() yields a fresh repository, so sharing one across callers relies on the component's
    // scoping.
    return newInstance(storageProvider.get(), schedulersProvider.get());
  }

  public static ChatStateRepositoryImpl_Factory create(Provider<SharedStorage> storageProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ChatStateRepositoryImpl_Factory(storageProvider, schedulersProvider);
  }

  // Lets code that already holds both dependencies build the repository without Providers. Neither
  // argument is checked for null here.
  public static ChatStateRepositoryImpl newInstance(SharedStorage storage, Schedulers schedulers) {
    return new ChatStateRepositoryImpl(storage, schedulers);
  }
}
