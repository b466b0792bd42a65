/*
 * Dagger factory for ConnectionStateRepositoryImpl, which has no dependencies, so a single
 * stateless factory is shared.
 */
package com.fensanix.sdk.model.repository.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionStateRepositoryImpl_Factory implements Factory<ConnectionStateRepositoryImpl> {
  @Override
  public ConnectionStateRepositoryImpl get() {
    // Every call builds a new repository, so connection state is not shared across instances
    // unless the binding is scoped.
    return newInstance();
  }

  public static ConnectionStateRepositoryImpl_Factory create() {
    return ConnectionStateRepositoryImplFactoryHolder.INSTANCE;
  }

  public static ConnectionStateRepositoryImpl newInstance() {
    return new ConnectionStateRepositoryImpl();
  }

  // Loaded only when create() first runs, which makes building the shared factory lazy.
  private static final class ConnectionStateRepositoryImplFactoryHolder {
    private static final ConnectionStateRepositoryImpl_Factory INSTANCE = new ConnectionStateRepositoryImpl_Factory();
  }
}
