/*
 * Builds and holds the SDK's object graph, wiring network, storage, database, repository,
 * use-case, logging and push-handling objects from five modules. The nested Builder collects the
 * modules, fills in defaults for all but the required SDK module, and calls the private
 * constructor, which runs initialize once to create every provider in dependency order. Most
 * providers are wrapped so that one instance is made on first use and then shared. The getters and
 * inject method hand objects from this graph to callers, and the chat and service components are
 * created with this instance so they can draw on the same shared objects.
 */
package com.fensanix.sdk.di;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.api.TelemetryApi;
import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.di.modules.DbModule;
import com.fensanix.sdk.di.modules.DbModule_ProvideSdkDbFactory;
import com.fensanix.sdk.di.modules.NetworkModule;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideCallAdapterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideConverterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideJivoRetrofitFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideMediaApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvidePushApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideResponseFactoryFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideSdkApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideTelemetryApiFactory;
import com.fensanix.sdk.di.modules.ParseModule;
import com.fensanix.sdk.di.modules.ParseModule_ProvideParserFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProvidePushMessageHandlerFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory;
import com.fensanix.sdk.di.modules.SdkModule;
import com.fensanix.sdk.di.modules.SdkModule_ProvideLoggerFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideMarkwonFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSchedulersFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSdkContextFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSharedStorageFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideTransmitterFactory;
import com.fensanix.sdk.di.service.WebSocketServiceComponent;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule;
import com.fensanix.sdk.di.service.modules.StateModule;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule;
import com.fensanix.sdk.di.ui.chat.JivoChatComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.logger.DebugLogger;
import com.fensanix.sdk.logger.DebugLogger_Factory;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.logger.LogsRepositoryImpl;
import com.fensanix.sdk.logger.LogsRepositoryImpl_Factory;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl;
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl;
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepositoryImpl;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.media.MediaRepository;
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl;
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl;
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.pending.PendingRepository;
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl;
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl;
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.repository.rating.RatingRepositoryImpl;
import com.fensanix.sdk.model.repository.rating.RatingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl;
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl;
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepository;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl;
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl_Factory;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.push.handler.PushMessageDelegate;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate_Factory;
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter_Factory;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.support.usecase.ClearUseCase;
import com.fensanix.sdk.support.usecase.ClearUseCase_Factory;
import com.fensanix.sdk.support.usecase.HistoryUseCase;
import com.fensanix.sdk.support.usecase.HistoryUseCase_Factory;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase_Factory;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.views.JivoChatButton;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel_Factory;
import com.fensanix.sdk.ui.views.JivoChatButton_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import io.noties.markwon.Markwon;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import unnamed.JivoChatFragmentComponent;
import unnamed.WebSocketServiceComponentImpl;

/**
 * Root component: every field is assigned only during construction, and a provider's own object is
 * made lazily on its first get(), not when the component is built.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJivoSdkComponent implements JivoSdkComponent {
  // Kept after construction because remoteMessageHandler and pushMessageHandler call the module's
  // provider methods directly on every call, not through a stored provider.
  private final PushMessageHandlerModule pushMessageHandlerModule;

  // This same instance is passed to each chat and service component, so those components draw on
  // this component's providers and shared instances.
  private final DaggerJivoSdkComponent jivoSdkComponent = this;

  // Providers declared public can be read by the chat and service components that are created with
  // this instance. Private ones are used only inside this class.
  public Provider<Markwon> provideMarkwonProvider;

  public Provider<SdkContext> provideSdkContextProvider;

  public Provider<SharedStorage> provideSharedStorageProvider;

  // Paired fields: the Impl factory makes a new object on every get(), and the interface provider
  // below wraps it in DoubleCheck so callers of the interface always share one instance. Callers
  // should use the interface provider, not this one.
  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  public Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Moshi> provideParserProvider;

  // Not wrapped in DoubleCheck, so each get() asks the module for a new converter factory. In
  // practice it is read when the Retrofit singleton is built, and that happens only once.
  private Provider<Converter.Factory> provideConverterProvider;

  public Provider<Schedulers> provideSchedulersProvider;

  private Provider<ApiResponse.Factory> provideResponseFactoryProvider;

  // Unscoped like the converter; it combines the schedulers singleton with a response factory that
  // is made fresh on each call.
  private Provider<CallAdapter.Factory> provideCallAdapterProvider;

  private Provider<Retrofit> provideJivoRetrofitProvider;

  private Provider<TelemetryApi> provideTelemetryApiProvider;

  private Provider<PushApi> providePushApiProvider;

  // Unscoped: every get() builds a new use case, but each copy receives the same storage, push API
  // and profile repository singletons.
  public Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public Provider<SdkApi> provideSdkApiProvider;

  private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  public Provider<HistoryRepository> provideHistoryRepositoryProvider;

  private Provider<SdkDb> provideSdkDbProvider;

  private Provider<AgentRepositoryImpl> agentRepositoryImplProvider;

  public Provider<AgentRepository> provideAgentRepositoryProvider;

  private Provider<ChatStateRepositoryImpl> chatStateRepositoryImplProvider;

  public Provider<ChatStateRepository> provideChatStateRepositoryProvider;

  private Provider<PaginationRepositoryImpl> paginationRepositoryImplProvider;

  public Provider<PaginationRepository> providePaginationRepositoryProvider;

  private Provider<SendMessageRepositoryImpl> sendMessageRepositoryImplProvider;

  public Provider<SendMessageRepository> provideSendMessageRepositoryProvider;

  private Provider<TypingRepositoryImpl> typingRepositoryImplProvider;

  public Provider<TypingRepository> provideTypingRepositoryProvider;

  private Provider<MediaApi> provideMediaApiProvider;

  private Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

  public Provider<UploadRepository> provideUploadRepositoryProvider;

  private Provider<PendingRepositoryImpl> pendingRepositoryImplProvider;

  public Provider<PendingRepository> providePendingRepositoryProvider;

  public Provider<Transmitter> provideTransmitterProvider;

  private Provider<ContactFormRepositoryImpl> contactFormRepositoryImplProvider;

  public Provider<ContactFormRepository> provideContactFormRepositoryProvider;

  private Provider<RatingRepositoryImpl> ratingRepositoryImplProvider;

  public Provider<RatingRepository> provideRatingRepositoryProvider;

  // Unscoped provider whose use case takes thirteen dependencies, twelve of them shared
  // singletons, so any state it changes is the state seen by the rest of the graph.
  private Provider<ClearUseCase> clearUseCaseProvider;

  private Provider<JivoChatButtonViewModel> jivoChatButtonViewModelProvider;

  private Provider<HistoryUseCase> historyUseCaseProvider;

  private Provider<TextMessageDelegate> textMessageDelegateProvider;

  // Map of push delegates keyed by string. It holds exactly one entry, added in initialize.
  private Provider<Map<String, PushMessageDelegate>> mapOfStringAndPushMessageDelegateProvider;

  // Not scoped, so each get() creates a new PushMessageHandler over the delegate map.
  public Provider<PushMessageHandler> providePushMessageHandlerProvider;

  private Provider<UnsupportedRepositoryImpl> unsupportedRepositoryImplProvider;

  public Provider<UnsupportedRepository> provideUnsupportedRepositoryProvider;

  public Provider<ConnectionStateRepository> provideConnectionStateRepositoryProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<LogsRepositoryImpl> logsRepositoryImplProvider;

  public Provider<LogsRepository> provideLogsRepositoryProvider;

  public Provider<Logger> provideLoggerProvider;

  private Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

  public Provider<MediaRepository> provideMediaRepositoryProvider;

  // Private so that instances can only be made through the Builder, which ensures every module is
  // non-null.
  private DaggerJivoSdkComponent(SdkModule sdkModuleParam, ParseModule parseModuleParam,
      NetworkModule networkModuleParam, DbModule dbModuleParam,
      PushMessageHandlerModule pushMessageHandlerModuleParam) {
    // Stored before initialize runs so that the push module is available to the later getter
    // calls.
    this.pushMessageHandlerModule = pushMessageHandlerModuleParam;
    // Must be the last step of construction; until it has run, every provider field is still null.
    initialize(sdkModuleParam, parseModuleParam, networkModuleParam, dbModuleParam, pushMessageHandlerModuleParam);

  }

  // Entry point for building the component: only sdkModule is required, and the other modules are
  // optional.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory stores the provider objects it is given, so a provider must
  // already be assigned before a later line passes it in. If a line moved above its dependency, a
  // null would be captured and the failure would surface only on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final SdkModule sdkModuleParam, final ParseModule parseModuleParam,
      final NetworkModule networkModuleParam, final DbModule dbModuleParam,
      final PushMessageHandlerModule pushMessageHandlerModuleParam) {
    // Context and shared storage come first because the HTTP client, database, push token, upload
    // and clearing paths all depend on them.
    this.provideSdkContextProvider = DoubleCheck.provider(SdkModule_ProvideSdkContextFactory.create(sdkModuleParam));
    this.provideSharedStorageProvider = DoubleCheck.provider(SdkModule_ProvideSharedStorageFactory.create(sdkModuleParam));
    // HTTP client singleton built from the context and shared storage. The Retrofit instance below
    // uses it, and so every API service reaches the network through this one client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideSdkContextProvider, provideSharedStorageProvider));
    this.provideParserProvider = DoubleCheck.provider(ParseModule_ProvideParserFactory.create(parseModuleParam));
    this.provideConverterProvider = NetworkModule_ProvideConverterFactory.create(networkModuleParam, provideParserProvider);
    this.provideSchedulersProvider = DoubleCheck.provider(SdkModule_ProvideSchedulersFactory.create(sdkModuleParam));
    this.provideResponseFactoryProvider = NetworkModule_ProvideResponseFactoryFactory.create(networkModuleParam, provideParserProvider);
    this.provideCallAdapterProvider = NetworkModule_ProvideCallAdapterFactory.create(networkModuleParam, provideSchedulersProvider, provideResponseFactoryProvider);
    // One Retrofit instance, made from the client, converter and call adapter. The Telemetry,
    // Push, Sdk and Media API services are all created from it, so they share its configuration.
    this.provideJivoRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideJivoRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideConverterProvider, provideCallAdapterProvider));
    this.provideTelemetryApiProvider = DoubleCheck.provider(NetworkModule_ProvideTelemetryApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    // The profile repository is placed early because the push-token use case, history repository,
    // send repository and remote message handler all take it as a dependency.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider);
    this.provideProfileRepositoryProvider = DoubleCheck.provider(profileRepositoryImplProvider);
    this.updatePushTokenUseCaseProvider = UpdatePushTokenUseCase_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideSharedStorageProvider, providePushApiProvider, provideProfileRepositoryProvider);
    this.provideSdkApiProvider = DoubleCheck.provider(NetworkModule_ProvideSdkApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideProfileRepositoryProvider);
    this.provideHistoryRepositoryProvider = DoubleCheck.provider(historyRepositoryImplProvider);
    // The database opens lazily: DbModule is asked for it only when the agent repository is first
    // requested.
    this.provideSdkDbProvider = DoubleCheck.provider(DbModule_ProvideSdkDbFactory.create(dbModuleParam, provideSdkContextProvider));
    this.agentRepositoryImplProvider = AgentRepositoryImpl_Factory.create(provideSchedulersProvider, provideSdkDbProvider);
    this.provideAgentRepositoryProvider = DoubleCheck.provider(agentRepositoryImplProvider);
    this.chatStateRepositoryImplProvider = ChatStateRepositoryImpl_Factory.create(provideSharedStorageProvider, provideSchedulersProvider);
    this.provideChatStateRepositoryProvider = DoubleCheck.provider(chatStateRepositoryImplProvider);
    this.paginationRepositoryImplProvider = PaginationRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.providePaginationRepositoryProvider = DoubleCheck.provider(paginationRepositoryImplProvider);
    this.sendMessageRepositoryImplProvider = SendMessageRepositoryImpl_Factory.create(provideSchedulersProvider, provideProfileRepositoryProvider, provideHistoryRepositoryProvider);
    this.provideSendMessageRepositoryProvider = DoubleCheck.provider(sendMessageRepositoryImplProvider);
    this.typingRepositoryImplProvider = TypingRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideTypingRepositoryProvider = DoubleCheck.provider(typingRepositoryImplProvider);
    this.provideMediaApiProvider = DoubleCheck.provider(NetworkModule_ProvideMediaApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideMediaApiProvider, provideSharedStorageProvider);
    this.provideUploadRepositoryProvider = DoubleCheck.provider(uploadRepositoryImplProvider);
    this.pendingRepositoryImplProvider = PendingRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideParserProvider);
    this.providePendingRepositoryProvider = DoubleCheck.provider(pendingRepositoryImplProvider);
    // The transmitter singleton is built through SdkModule from a DefaultTransmitter factory.
    // Contact-form and rating repositories then share this one transmitter.
    this.provideTransmitterProvider = DoubleCheck.provider(SdkModule_ProvideTransmitterFactory.create(sdkModuleParam, DefaultTransmitter_Factory.create()));
    this.contactFormRepositoryImplProvider = ContactFormRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideParserProvider, provideTransmitterProvider);
    this.provideContactFormRepositoryProvider = DoubleCheck.provider(contactFormRepositoryImplProvider);
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideTransmitterProvider, provideParserProvider);
    this.provideRatingRepositoryProvider = DoubleCheck.provider(ratingRepositoryImplProvider);
    // Receives the providers, not their values, so no repository is created until the use case is
    // built, and then each one resolves to the same shared singleton used elsewhere.
    this.clearUseCaseProvider = ClearUseCase_Factory.create(provideSdkContextProvider, provideSharedStorageProvider, provideAgentRepositoryProvider, provideChatStateRepositoryProvider, provideHistoryRepositoryProvider, providePaginationRepositoryProvider, provideProfileRepositoryProvider, provideSendMessageRepositoryProvider, provideTypingRepositoryProvider, provideUploadRepositoryProvider, providePendingRepositoryProvider, provideContactFormRepositoryProvider, provideRatingRepositoryProvider);
    this.jivoChatButtonViewModelProvider = JivoChatButtonViewModel_Factory.create(provideHistoryRepositoryProvider);
    this.historyUseCaseProvider = HistoryUseCase_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideSdkApiProvider, provideSharedStorageProvider, provideHistoryRepositoryProvider);
    this.textMessageDelegateProvider = TextMessageDelegate_Factory.create(provideSdkContextProvider, provideSchedulersProvider);
    // Capacity 1 matches the single put. The map provider resolves the text delegate provider on
    // each get(), so every map value it hands out is a new TextMessageDelegate.
    this.mapOfStringAndPushMessageDelegateProvider = MapFactory.<String, PushMessageDelegate>builder(1).put("JV_MESSAGE", textMessageDelegateProvider).build();
    // Depends on the delegate map provider, so the map must be built on the line above first.
    this.providePushMessageHandlerProvider = PushMessageHandlerModule_ProvidePushMessageHandlerFactory.create(pushMessageHandlerModuleParam, mapOfStringAndPushMessageDelegateProvider);
    this.unsupportedRepositoryImplProvider = UnsupportedRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideUnsupportedRepositoryProvider = DoubleCheck.provider(unsupportedRepositoryImplProvider);
    // The connection-state repository has no dependencies and is made once on first use.
    this.provideConnectionStateRepositoryProvider = DoubleCheck.provider(ConnectionStateRepositoryImpl_Factory.create());
    this.logsRepositoryImplProvider = LogsRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideLogsRepositoryProvider = DoubleCheck.provider(logsRepositoryImplProvider);
    // The debug logger is unscoped, but the Logger provider below is scoped, so the module's
    // logger is created once with whichever debug logger it received on that first call.
    this.debugLoggerProvider = DebugLogger_Factory.create(provideLogsRepositoryProvider);
    this.provideLoggerProvider = DoubleCheck.provider(SdkModule_ProvideLoggerFactory.create(sdkModuleParam, debugLoggerProvider));
    this.mediaRepositoryImplProvider = MediaRepositoryImpl_Factory.create(provideMediaApiProvider, provideSchedulersProvider);
    this.provideMediaRepositoryProvider = DoubleCheck.provider(mediaRepositoryImplProvider);
    // Markwon is built from SdkModule alone and cached after first use.
    this.provideMarkwonProvider = DoubleCheck.provider(SdkModule_ProvideMarkwonFactory.create(sdkModuleParam));
  }

  // Field injection for a chat button created outside the graph; it sets the button's view-model
  // factory.
  @Override
  public void inject(JivoChatButton jivoChatButton) {
    injectJivoChatButton(jivoChatButton);
  }

  // Each call returns a new chat component tied to the given fragment module. A null module fails
  // at once with a NullPointerException rather than later in the component.
  @Override
  public JivoChatComponent chatComponent(JivoChatFragmentModule jivoChatFragmentModule) {
    Preconditions.checkNotNull(jivoChatFragmentModule);
    return new JivoChatFragmentComponent(jivoSdkComponent, jivoChatFragmentModule);
  }

  // Each call makes a new service component. All three modules are checked for null first, so a
  // missing one fails here.
  @Override
  public WebSocketServiceComponent serviceComponent(WebSocketServiceModule webSocketServiceModule,
      StateModule stateModule, SocketMessageHandlerModule socketMessageHandlerModule) {
    Preconditions.checkNotNull(webSocketServiceModule);
    Preconditions.checkNotNull(stateModule);
    Preconditions.checkNotNull(socketMessageHandlerModule);
    return new WebSocketServiceComponentImpl(jivoSdkComponent, webSocketServiceModule, stateModule, socketMessageHandlerModule);
  }

  // Returns the provider, not a use case, so callers choose when to build one and get a new
  // instance on each get().
  @Override
  public Provider<ClearUseCase> clearUseCaseProvider() {
    return clearUseCaseProvider;
  }

  @Override
  public Provider<HistoryUseCase> historyUseCase() {
    return historyUseCaseProvider;
  }

  @Override
  public Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider() {
    return updatePushTokenUseCaseProvider;
  }

  // Returns the cached context; a second call gives the same object as the first.
  @Override
  public SdkContext sdkContext() {
    return provideSdkContextProvider.get();
  }

  @Override
  public SharedStorage storage() {
    return provideSharedStorageProvider.get();
  }

  @Override
  public Moshi moshi() {
    return provideParserProvider.get();
  }

  @Override
  public ContactFormRepository contactFormRepository() {
    return provideContactFormRepositoryProvider.get();
  }

  @Override
  public HistoryRepository historyRepository() {
    return provideHistoryRepositoryProvider.get();
  }

  // Builds a new RemoteMessageHandler on every call. Its parser, schedulers, push API, profile and
  // history dependencies are shared singletons, but its PushMessageHandler and text delegate are
  // newly made each time.
  @Override
  public RemoteMessageHandler remoteMessageHandler() {
    // Calls the module's provider method directly with resolved values; pushMessageHandler() here
    // builds a new handler through the private helpers rather than using the stored provider.
    return PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory.providerRemoteMessageHandler(pushMessageHandlerModule, provideParserProvider.get(), pushMessageHandler(), provideSchedulersProvider.get(), providePushApiProvider.get(), provideProfileRepositoryProvider.get(), provideHistoryRepositoryProvider.get());
  }

  @Override
  public TelemetryApi telemetryApi() {
    return provideTelemetryApiProvider.get();
  }

  @Override
  public SdkApi sdkApi() {
    return provideSdkApiProvider.get();
  }

  // Returns the same instance it was given, after setting its view-model factory.
  private JivoChatButton injectJivoChatButton(JivoChatButton instance) {
    JivoChatButton_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfJivoChatButtonViewModel());
    return instance;
  }

  // Builds the delegate directly from the cached context and schedulers. It is used only by the
  // map helper below, separate from textMessageDelegateProvider.
  private TextMessageDelegate textMessageDelegate() {
    return new TextMessageDelegate(provideSdkContextProvider.get(), provideSchedulersProvider.get());
  }

  // Single-entry map from Collections.singletonMap, which is immutable: any attempt to add or
  // remove delegates on it throws UnsupportedOperationException.
  private Map<String, PushMessageDelegate> mapOfStringAndPushMessageDelegate() {
    return Collections.<String, PushMessageDelegate>singletonMap("JV_MESSAGE", textMessageDelegate());
  }

  // New handler on each call, over a new one-entry delegate map.
  private PushMessageHandler pushMessageHandler() {
    return PushMessageHandlerModule_ProvidePushMessageHandlerFactory.providePushMessageHandler(pushMessageHandlerModule, mapOfStringAndPushMessageDelegate());
  }

  // A new factory for each injection, but each wraps the same unscoped provider, so every view
  // model it creates gets its own JivoChatButtonViewModel over the shared history repository.
  private ViewModelFactory<JivoChatButtonViewModel> viewModelFactoryOfJivoChatButtonViewModel() {
    return new ViewModelFactory<JivoChatButtonViewModel>(jivoChatButtonViewModelProvider);
  }

  // Collects modules before construction. Each setter rejects null with NullPointerException, so
  // an unset module stays null until build supplies a default.
  public static final class Builder {
    private SdkModule sdkModule;

    private ParseModule parseModule;

    private NetworkModule networkModule;

    private DbModule dbModule;

    private PushMessageHandlerModule pushMessageHandlerModule;

    private Builder() {
    }

    /**
     * Only this module has no default, so skipping it makes build fail.
     */
    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public Builder parseModule(ParseModule parseModule) {
      this.parseModule = Preconditions.checkNotNull(parseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder pushMessageHandlerModule(PushMessageHandlerModule pushMessageHandlerModule) {
      this.pushMessageHandlerModule = Preconditions.checkNotNull(pushMessageHandlerModule);
      return this;
    }

    /**
     * For example, builder().sdkModule(m).build() creates new Parse, Network, Db and
     * PushMessageHandler modules and passes them with m to the constructor.
     */
    public JivoSdkComponent build() {
      // Throws IllegalStateException naming SdkModule if it was never set; the checks below never
      // run in that case.
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      // Each remaining module falls back to a new instance made with its no-argument constructor
      // when the caller did not set one.
      if (parseModule == null) {
        this.parseModule = new ParseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (pushMessageHandlerModule == null) {
        this.pushMessageHandlerModule = new PushMessageHandlerModule();
      }
      // Each call to build makes a separate component with its own set of singletons, so two
      // builds share no instances.
      return new DaggerJivoSdkComponent(sdkModule, parseModule, networkModule, dbModule, pushMessageHandlerModule);
    }
  }
}
