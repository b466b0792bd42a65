/*
 * Dagger factory that builds a ContactFormRepositoryImpl from four dependencies: Schedulers,
 * SharedStorage, a Moshi instance and a Transmitter. Each dependency is held as a Provider and
 * resolved only when get() runs, so building this factory pulls none of them into existence.
 */
package com.fensanix.sdk.model.repository.contacts;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormRepositoryImpl_Factory implements Factory<ContactFormRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<Moshi> moshiProvider;

  // The Transmitter binding, stored under the name the constructor gives it, messageTransmitter.
  private final Provider<Transmitter> messageTransmitterProvider;

  public ContactFormRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Moshi> moshiProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.moshiProvider = moshiProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
  }

  @Override
  public ContactFormRepositoryImpl get() {
    // Resolves all four Providers in constructor order on every call and builds a new repository
    // each time. Any Provider that throws stops the construction before the repository exists.
    return newInstance(schedulersProvider.get(), storageProvider.get(), moshiProvider.get(), messageTransmitterProvider.get());
  }

  public static ContactFormRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Moshi> moshiProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    return new ContactFormRepositoryImpl_Factory(schedulersProvider, storageProvider, moshiProvider, messageTransmitterProvider);
  }

  public static ContactFormRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage,
      Moshi moshi, Transmitter messageTransmitter) {
    // Argument order mirrors the ContactFormRepositoryImpl constructor: schedulers, storage,
    // moshi, then the transmitter. Reordering these would mismatch the two SharedStorage-free
    // types only at compile time, since each has a distinct type.
    return new ContactFormRepositoryImpl(schedulers, storage, moshi, messageTransmitter);
  }
}
