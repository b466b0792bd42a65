/*
 * Fills the dependency fields of a JivoWebSocketService that already exists instead of
 * constructing one, which is why it is a MembersInjector and not a Factory. The constructor, or
 * create(), stores eight providers. injectMembers then sets each field through a static helper: it
 * resolves seven providers at once and stores the endpoint provider itself. The helpers write
 * fields directly on the instance, so those fields cannot be private and must keep the names
 * recorded in each InjectedFieldSignature. Injection has to finish before the service relies on
 * any of these fields, because this class is what sets them.
 */
package com.fensanix.sdk.socket;

import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.socket.endpoint.SocketEndpointProvider;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.states.ServiceStateFactory;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JivoWebSocketService_MembersInjector implements MembersInjector<JivoWebSocketService> {
  /**
   * Kept as a Provider and handed on unresolved. The service can ask it for an endpoint provider
   * each time it needs one, instead of getting one fixed instance at injection time.
   */
  private final Provider<SocketEndpointProvider> socketEndpointProvider;

  private final Provider<SocketMessageHandler> socketMessageHandlerProvider;

  private final Provider<ServiceStateFactory> serviceStateFactoryProvider;

  private final Provider<Logger> messageLoggerProvider;

  private final Provider<Transmitter> messageTransmitterProvider;

  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<ContactFormRepository> contactFormRepositoryProvider;

  private final Provider<ChatStateRepository> chatStateRepositoryProvider;

  /**
   * create() passes its arguments to this constructor by position. The parameter order here and in
   * create() must therefore stay aligned, or providers would land in the wrong fields.
   */
  public JivoWebSocketService_MembersInjector(
      Provider<SocketEndpointProvider> socketEndpointProvider,
      Provider<SocketMessageHandler> socketMessageHandlerProvider,
      Provider<ServiceStateFactory> serviceStateFactoryProvider,
      Provider<Logger> messageLoggerProvider,
      Provider<Transmitter> messageTransmitterProvider, Provider<SdkContext> sdkContextProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider) {
    this.socketEndpointProvider = socketEndpointProvider;
    this.socketMessageHandlerProvider = socketMessageHandlerProvider;
    this.serviceStateFactoryProvider = serviceStateFactoryProvider;
    this.messageLoggerProvider = messageLoggerProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
    this.sdkContextProvider = sdkContextProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.chatStateRepositoryProvider = chatStateRepositoryProvider;
  }

  public static MembersInjector<JivoWebSocketService> create(
      Provider<SocketEndpointProvider> socketEndpointProvider,
      Provider<SocketMessageHandler> socketMessageHandlerProvider,
      Provider<ServiceStateFactory> serviceStateFactoryProvider,
      Provider<Logger> messageLoggerProvider,
      Provider<Transmitter> messageTransmitterProvider, Provider<SdkContext> sdkContextProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider) {
    return new JivoWebSocketService_MembersInjector(socketEndpointProvider, socketMessageHandlerProvider, serviceStateFactoryProvider, messageLoggerProvider, messageTransmitterProvider, sdkContextProvider, contactFormRepositoryProvider, chatStateRepositoryProvider);
  }

  @Override
  public void injectMembers(JivoWebSocketService instance) {
    // Fields are set in this fixed order, and each provider's get() runs when its line is reached.
    // If a call fails part way, the earlier fields stay set and the later ones are left as they
    // were. Calling injectMembers again on the same instance resolves the seven providers anew and
    // overwrites every field.
    injectSocketEndpointProvider(instance, socketEndpointProvider);
    // From here on, resolved objects are passed instead of providers. The service keeps these
    // exact instances until it is injected again.
    injectSocketMessageHandler(instance, socketMessageHandlerProvider.get());
    injectServiceStateFactory(instance, serviceStateFactoryProvider.get());
    injectMessageLogger(instance, messageLoggerProvider.get());
    injectMessageTransmitter(instance, messageTransmitterProvider.get());
    injectSdkContext(instance, sdkContextProvider.get());
    injectContactFormRepository(instance, contactFormRepositoryProvider.get());
    injectChatStateRepository(instance, chatStateRepositoryProvider.get());
  }

  /**
   * Stores the Provider itself rather than a value taken from it. The annotation records the exact
   * field this helper writes.
   */
  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.socketEndpointProvider")
  public static void injectSocketEndpointProvider(JivoWebSocketService instance,
      Provider<SocketEndpointProvider> socketEndpointProvider) {
    instance.socketEndpointProvider = socketEndpointProvider;
  }

  /**
   * Each static helper does one field assignment. Any of them can be called alone to set a single
   * dependency without touching the others.
   */
  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.socketMessageHandler")
  public static void injectSocketMessageHandler(JivoWebSocketService instance,
      SocketMessageHandler socketMessageHandler) {
    instance.socketMessageHandler = socketMessageHandler;
  }

  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.serviceStateFactory")
  public static void injectServiceStateFactory(JivoWebSocketService instance,
      ServiceStateFactory serviceStateFactory) {
    instance.serviceStateFactory = serviceStateFactory;
  }

  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.messageLogger")
  public static void injectMessageLogger(JivoWebSocketService instance, Logger messageLogger) {
    instance.messageLogger = messageLogger;
  }

  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.messageTransmitter")
  public static void injectMessageTransmitter(JivoWebSocketService instance,
      Transmitter messageTransmitter) {
    instance.messageTransmitter = messageTransmitter;
  }

  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.sdkContext")
  public static void injectSdkContext(JivoWebSocketService instance, SdkContext sdkContext) {
    instance.sdkContext = sdkContext;
  }

  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.contactFormRepository")
  public static void injectContactFormRepository(JivoWebSocketService instance,
      ContactFormRepository contactFormRepository) {
    instance.contactFormRepository = contactFormRepository;
  }

  /**
   * Last field written by injectMembers. Once this helper returns, all eight dependency fields of
   * the service have been set.
   */
  @InjectedFieldSignature("com.fensanix.sdk.socket.JivoWebSocketService.chatStateRepository")
  public static void injectChatStateRepository(JivoWebSocketService instance,
      ChatStateRepository chatStateRepository) {
    instance.chatStateRepository = chatStateRepository;
  }
}
