/*
 * Builds the chat screen's object graph on top of a parent SDK component and hands two results to
 * the fragment. The constructor creates one provider per chat-list item delegate, each from the
 * fragment module and, for most, an item view-model factory fed by repository providers read off
 * the parent component. All fourteen delegate providers are gathered into one set that feeds a
 * single memoized chat adapter provider, while a separate view-model provider draws on seventeen
 * repository providers. inject must run after construction and gives the fragment the adapter
 * provider plus a new ViewModelFactory around the view-model provider.
 */
package unnamed;

import com.fensanix.sdk.di.DaggerJivoSdkComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideChatAdapterFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideContactFormItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideEventItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideRatingItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatFragment_MembersInjector;
import com.fensanix.sdk.ui.chat.JivoChatViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

/**
 * Implementing JivoChatComponent means the fragment only sees the inject method; every provider
 * field is final and set exactly once in the constructor.
 */
public final class JivoChatFragmentComponent implements JivoChatComponent {
    public final JivoChatViewModel_Factory jivoChatViewModelProvider;
    public final JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory provideWelcomeMessageItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory provideUploadingFileItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory provideUploadingImageItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideClientTextItemDelegateFactory provideClientTextItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideClientFileItemDelegateFactory provideClientFileItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideClientImageItemDelegateFactory provideClientImageItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory provideAgentTextItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory provideAgentImageItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory provideAgentFileItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideEventItemDelegateFactory provideEventItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory provideOfflineMessageItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideContactFormItemDelegateFactory provideContactFormItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory provideUnsupportedItemDelegateProvider;
    public final JivoChatFragmentModule_ProvideRatingItemDelegateFactory provideRatingItemDelegateProvider;
    /**
     * Typed as a raw Provider because DoubleCheck.provider returns that interface rather than the
     * module factory type; the wrapper makes every get after the first return the same adapter.
     */
    public final Provider provideChatAdapterProvider;
    /**
     * jivoSdkComponent is dereferenced for its provider fields on nearly every line, so a null
     * there throws NullPointerException; the one module instance is shared by all fourteen
     * delegate factories and the adapter factory.
     */
    public JivoChatFragmentComponent(DaggerJivoSdkComponent jivoSdkComponent, JivoChatFragmentModule jivoChatFragmentModuleParam) {
        // The welcome-message delegate is built from the module alone, with no item view model or
        // repository.
        this.provideWelcomeMessageItemDelegateProvider = JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory.create(jivoChatFragmentModuleParam);
        // The uploading and plain-text item view models need only the agent repository provider,
        // the one dependency common to nearly every item below.
        this.provideUploadingFileItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory.create(jivoChatFragmentModuleParam, UploadingFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider));
        this.provideUploadingImageItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory.create(jivoChatFragmentModuleParam, UploadingImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider));
        this.provideClientTextItemDelegateProvider = JivoChatFragmentModule_ProvideClientTextItemDelegateFactory.create(jivoChatFragmentModuleParam, ClientTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider));
        // File and image items, client or agent side, also take the media repository provider as a
        // second argument to their view-model factories.
        this.provideClientFileItemDelegateProvider = JivoChatFragmentModule_ProvideClientFileItemDelegateFactory.create(jivoChatFragmentModuleParam, ClientFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider));
        this.provideClientImageItemDelegateProvider = JivoChatFragmentModule_ProvideClientImageItemDelegateFactory.create(jivoChatFragmentModuleParam, ClientImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider));
        // The agent text delegate is the only one given the Markwon provider, passed to the
        // delegate factory itself rather than to its view-model factory.
        this.provideAgentTextItemDelegateProvider = JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory.create(jivoChatFragmentModuleParam, AgentTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider), jivoSdkComponent.provideMarkwonProvider);
        this.provideAgentImageItemDelegateProvider = JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory.create(jivoChatFragmentModuleParam, AgentImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider));
        this.provideAgentFileItemDelegateProvider = JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory.create(jivoChatFragmentModuleParam, AgentFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider));
        // Event and unsupported items use view-model factories with no dependencies at all.
        this.provideEventItemDelegateProvider = JivoChatFragmentModule_ProvideEventItemDelegateFactory.create(jivoChatFragmentModuleParam, EventItemViewModel_Factory.create());
        // Like the welcome message, the offline-message delegate has no view-model factory and
        // depends only on the module.
        this.provideOfflineMessageItemDelegateProvider = JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory.create(jivoChatFragmentModuleParam);
        // The contact-form item needs shared storage, the contact-form repository and the agent
        // repository, in that argument order; the rating item below takes shared storage and the
        // rating repository.
        this.provideContactFormItemDelegateProvider = JivoChatFragmentModule_ProvideContactFormItemDelegateFactory.create(jivoChatFragmentModuleParam, ContactFormItemViewModel_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider));
        this.provideUnsupportedItemDelegateProvider = JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory.create(jivoChatFragmentModuleParam, UnsupportedItemViewModel_Factory.create());
        this.provideRatingItemDelegateProvider = JivoChatFragmentModule_ProvideRatingItemDelegateFactory.create(jivoChatFragmentModuleParam, RateItemViewModel_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideRatingRepositoryProvider));
        // This step reads all fourteen delegate fields, so it must stay after their assignments.
        // SetFactory.builder(14, 0) declares fourteen single-element providers and no collection
        // providers; adding a delegate means raising the 14 and adding another addProvider call.
        // DoubleCheck makes the adapter a single instance per component, while the delegate
        // providers themselves are left unwrapped here.
        this.provideChatAdapterProvider = DoubleCheck.provider(JivoChatFragmentModule_ProvideChatAdapterFactory.create(jivoChatFragmentModuleParam, SetFactory.builder(14, 0).addProvider(this.provideWelcomeMessageItemDelegateProvider).addProvider(this.provideUploadingFileItemDelegateProvider).addProvider(this.provideUploadingImageItemDelegateProvider).addProvider(this.provideClientTextItemDelegateProvider).addProvider(this.provideClientFileItemDelegateProvider).addProvider(this.provideClientImageItemDelegateProvider).addProvider(this.provideAgentTextItemDelegateProvider).addProvider(this.provideAgentImageItemDelegateProvider).addProvider(this.provideAgentFileItemDelegateProvider).addProvider(this.provideEventItemDelegateProvider).addProvider(this.provideOfflineMessageItemDelegateProvider).addProvider(this.provideContactFormItemDelegateProvider).addProvider(this.provideUnsupportedItemDelegateProvider).addProvider(this.provideRatingItemDelegateProvider).build()));
        // Seventeen providers from the parent component are passed in a fixed positional order
        // that must match the factory's create signature; unlike the adapter, this provider is not
        // wrapped in DoubleCheck.
        this.jivoChatViewModelProvider = JivoChatViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.provideLogsRepositoryProvider, jivoSdkComponent.provideUploadRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideSdkContextProvider, jivoSdkComponent.providePendingRepositoryProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.provideUnsupportedRepositoryProvider, jivoSdkComponent.provideRatingRepositoryProvider);
    }

    @Override
    public final void inject(JivoChatFragment chatFragment) {
        // The fragment receives the provider, not the adapter, so the adapter is built on its
        // first get and then reused through DoubleCheck.
        JivoChatFragment_MembersInjector.injectChatAdapterProvider(chatFragment, provideChatAdapterProvider);
        // A new ViewModelFactory is created on every inject call, wrapping the shared view-model
        // provider.
        JivoChatFragment_MembersInjector.injectViewModelFactory(chatFragment, new ViewModelFactory<>(jivoChatViewModelProvider));
    }
}
