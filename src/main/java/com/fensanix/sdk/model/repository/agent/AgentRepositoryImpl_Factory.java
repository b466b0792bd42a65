/*
 * Dagger factory that builds an AgentRepositoryImpl from a Schedulers instance and the SdkDb
 * database, each obtained through its own Provider.
 */
package com.fensanix.sdk.model.repository.agent;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentRepositoryImpl_Factory implements Factory<AgentRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SdkDb> dbProvider;

  public AgentRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SdkDb> dbProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AgentRepositoryImpl get() {
    // Both Providers are asked on every call, in constructor order, and a new repository is built
    // each time. Whether the Schedulers and database instances are shared depends on their
    // bindings.
    return newInstance(schedulersProvider.get(), dbProvider.get());
  }

  public static AgentRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SdkDb> dbProvider) {
    return new AgentRepositoryImpl_Factory(schedulersProvider, dbProvider);
  }

  // The argument order must match the AgentRepositoryImpl constructor: schedulers first, then the
  // database.
  public static AgentRepositoryImpl newInstance(Schedulers schedulers, SdkDb db) {
    return new AgentRepositoryImpl(schedulers, db);
  }
}
