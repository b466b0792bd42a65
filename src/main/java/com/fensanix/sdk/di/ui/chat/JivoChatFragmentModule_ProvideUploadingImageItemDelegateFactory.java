/*
 * Dagger factory that supplies the chat list's adapter delegate for an uploading-image entry by
 * handing the work to JivoChatFragmentModule. get() passes the stored module and the view-model
 * Provider to the static provide method. That method calls the module and rejects a null result.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory implements Factory<AdapterDelegate<ChatEntry>> {
  private final JivoChatFragmentModule module;

  // Kept as a Provider and passed on without calling get(), so the module decides when, and how
  // many times, an UploadingImageItemViewModel is obtained.
  private final Provider<UploadingImageItemViewModel> viewModelProvider;

  public JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory(
      JivoChatFragmentModule module,
      Provider<UploadingImageItemViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdapterDelegate<ChatEntry> get() {
    // Runs the module method again on every call, so this factory caches no delegate.
    return provideUploadingImageItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory create(
      JivoChatFragmentModule module,
      Provider<UploadingImageItemViewModel> viewModelProvider) {
    return new JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate<ChatEntry> provideUploadingImageItemDelegate(
      JivoChatFragmentModule instance,
      Provider<UploadingImageItemViewModel> viewModelProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingImageItemDelegate(viewModelProvider));
  }
}
