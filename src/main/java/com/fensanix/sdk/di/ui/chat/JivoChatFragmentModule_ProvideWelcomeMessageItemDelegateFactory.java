/*
 * Dagger factory that supplies the adapter delegate for the welcome-message chat entry. Its only
 * dependency is JivoChatFragmentModule, whose provide method takes no arguments.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;
import com.fensanix.sdk.ui.chat.items.ChatEntry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory implements Factory<AdapterDelegate<ChatEntry>> {
  private final JivoChatFragmentModule module;

  public JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory(
      JivoChatFragmentModule module) {
    this.module = module;
  }

  @Override
  public AdapterDelegate<ChatEntry> get() {
    // Calls the module method afresh on every get(), so whether delegates are shared depends only
    // on the module and on how this binding is scoped.
    return provideWelcomeMessageItemDelegate(module);
  }

  public static JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory create(
      JivoChatFragmentModule module) {
    return new JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory(module);
  }

  public static AdapterDelegate<ChatEntry> provideWelcomeMessageItemDelegate(
      JivoChatFragmentModule instance) {
    // A null from the module is turned into an exception here rather than handed on to the
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeMessageItemDelegate());
  }
}
