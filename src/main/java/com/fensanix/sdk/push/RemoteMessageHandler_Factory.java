/*
 * Supplies RemoteMessageHandler objects to the dependency graph. Each one is wired with a Moshi
 * parser, a PushMessageHandler, schedulers, the push API, and the profile and history
 * repositories. Building the factory only records the six providers. get() resolves them in
 * declaration order and hands the results to newInstance, which passes them to the
 * RemoteMessageHandler constructor in the same order.
 */
package com.fensanix.sdk.push;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteMessageHandler_Factory implements Factory<RemoteMessageHandler> {
  private final Provider<Moshi> parserProvider;

  private final Provider<PushMessageHandler> handlerProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RemoteMessageHandler_Factory(Provider<Moshi> parserProvider,
      Provider<PushMessageHandler> handlerProvider, Provider<Schedulers> schedulersProvider,
      Provider<PushApi> pushApiProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.parserProvider = parserProvider;
    this.handlerProvider = handlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.pushApiProvider = pushApiProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RemoteMessageHandler get() {
    // The providers are called from left to right. If one throws, the later ones are never asked
    // and no handler is built. Every successful call returns a new RemoteMessageHandler.
    return newInstance(parserProvider.get(), handlerProvider.get(), schedulersProvider.get(), pushApiProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the six providers.
   */
  public static RemoteMessageHandler_Factory create(Provider<Moshi> parserProvider,
      Provider<PushMessageHandler> handlerProvider, Provider<Schedulers> schedulersProvider,
      Provider<PushApi> pushApiProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RemoteMessageHandler_Factory(parserProvider, handlerProvider, schedulersProvider, pushApiProvider, profileRepositoryProvider, historyRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved values. The arguments go
   * through unchanged and in the same order.
   */
  public static RemoteMessageHandler newInstance(Moshi parser, PushMessageHandler handler,
      Schedulers schedulers, PushApi pushApi, ProfileRepository profileRepository,
      HistoryRepository historyRepository) {
    return new RemoteMessageHandler(parser, handler, schedulers, pushApi, profileRepository, historyRepository);
  }
}
