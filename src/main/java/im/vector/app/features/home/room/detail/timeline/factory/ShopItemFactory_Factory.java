/*
 * Builds ShopItemFactory objects for dependency injection. Five providers are stored when this
 * object is constructed. Each get() call asks every provider for one value and passes the five
 * results, in a fixed order, to the ShopItemFactory constructor. The static create and newInstance
 * methods do the same two steps separately: create wraps the providers, and newInstance takes
 * values that are already resolved.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.shop.ShopEventContentParser;

import javax.inject.Provider;

/**
 * Because it implements Factory<ShopItemFactory>, it can be used wherever a provider of
 * ShopItemFactory is expected, including as the shop slot of TimelineItemFactory_Factory.
 */
public final class ShopItemFactory_Factory implements Factory<ShopItemFactory> {
    /**
     * The providers are stored without being called, so no dependency is requested until get()
     * runs.
     */
    private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;
    private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;
    private final Provider<AvatarSizeProvider> avatarSizeProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<ShopEventContentParser> parserProvider;

    /**
     * Nothing is checked here. A null provider only fails later, when get() calls it.
     */
    public ShopItemFactory_Factory(Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider, Provider<ShopEventContentParser> parserProvider) {
        this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
        this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.stringProvider = stringProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public ShopItemFactory get() {
        // Every call builds a new ShopItemFactory. Whether the five dependencies are shared
        // between calls depends only on what each provider returns.
        return newInstance(messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), stringProvider.get(), parserProvider.get());
    }

    public static ShopItemFactory_Factory create(Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider, Provider<ShopEventContentParser> parserProvider) {
        return new ShopItemFactory_Factory(messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, stringProvider, parserProvider);
    }

    /**
     * The arguments are passed by position, in the same order, straight to the ShopItemFactory
     * constructor. Any change to that constructor's parameter order must be matched here, in get()
     * and in create().
     */
    public static ShopItemFactory newInstance(MessageInformationDataFactory messageInformationDataFactory, MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider, StringProvider stringProvider, ShopEventContentParser parser) {
        return new ShopItemFactory(messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, stringProvider, parser);
    }
}
