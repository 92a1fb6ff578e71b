/*
 * Supplies TimelineItemFactory objects by gathering its fourteen dependencies. Eleven of them are
 * item factories for different kinds of timeline content, and the other three are a decryption
 * failure tracker, a visibility helper and the session. Each dependency is kept as a provider and
 * resolved only inside get(). get() then passes all fourteen values, in one fixed order, through
 * newInstance to the TimelineItemFactory constructor. The static create wires providers into a new
 * instance of this class, and newInstance builds directly from values that are already resolved.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.analytics.DecryptionFailureTracker;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * As a Factory<TimelineItemFactory>, this object can stand in wherever a provider of
 * TimelineItemFactory is needed.
 */
public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
    /**
     * The first eleven fields, down to shopItemFactoryProvider, hold one item-factory provider
     * each. Their order here matches the order of the constructor arguments.
     */
    private final Provider<MessageItemFactory> messageItemFactoryProvider;
    private final Provider<EncryptedItemFactory> encryptedItemFactoryProvider;
    private final Provider<NoticeItemFactory> noticeItemFactoryProvider;
    private final Provider<DefaultItemFactory> defaultItemFactoryProvider;
    private final Provider<EncryptionItemFactory> encryptionItemFactoryProvider;
    private final Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;
    private final Provider<WidgetItemFactory> widgetItemFactoryProvider;
    /**
     * Despite its name, this field holds the VerificationItemFactory provider. It supplies the
     * argument named verificationConclusionItemFactory.
     */
    private final Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider;
    private final Provider<CallItemFactory> callItemFactoryProvider;
    private final Provider<ElementCallItemFactory> elementCallItemFactoryProvider;
    /**
     * Any Provider<ShopItemFactory> can fill this slot, including a ShopItemFactory_Factory, since
     * that class implements Factory<ShopItemFactory>.
     */
    private final Provider<ShopItemFactory> shopItemFactoryProvider;
    /**
     * The last three fields are not item factories. They are passed after the eleven item
     * factories, in the order tracker, visibility helper, session.
     */
    private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;
    private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;
    private final Provider<Session> sessionProvider;

    /**
     * Only stores the fourteen providers and calls none of them. Null or misconfigured providers
     * therefore surface on the first get(), not here.
     */
    public TimelineItemFactory_Factory(Provider<MessageItemFactory> messageItemFactoryProvider, Provider<EncryptedItemFactory> encryptedItemFactoryProvider, Provider<NoticeItemFactory> noticeItemFactoryProvider, Provider<DefaultItemFactory> defaultItemFactoryProvider, Provider<EncryptionItemFactory> encryptionItemFactoryProvider, Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider, Provider<WidgetItemFactory> widgetItemFactoryProvider, Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider, Provider<CallItemFactory> callItemFactoryProvider, Provider<ElementCallItemFactory> elementCallItemFactoryProvider, Provider<ShopItemFactory> shopItemFactoryProvider, Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider, Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider, Provider<Session> sessionProvider) {
        this.messageItemFactoryProvider = messageItemFactoryProvider;
        this.encryptedItemFactoryProvider = encryptedItemFactoryProvider;
        this.noticeItemFactoryProvider = noticeItemFactoryProvider;
        this.defaultItemFactoryProvider = defaultItemFactoryProvider;
        this.encryptionItemFactoryProvider = encryptionItemFactoryProvider;
        this.roomCreateItemFactoryProvider = roomCreateItemFactoryProvider;
        this.widgetItemFactoryProvider = widgetItemFactoryProvider;
        this.verificationConclusionItemFactoryProvider = verificationConclusionItemFactoryProvider;
        this.callItemFactoryProvider = callItemFactoryProvider;
        this.elementCallItemFactoryProvider = elementCallItemFactoryProvider;
        this.shopItemFactoryProvider = shopItemFactoryProvider;
        this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
        this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public TimelineItemFactory get() {
        // The providers are resolved left to right, from the message item factory through to the
        // session, so a provider that throws stops the build before any later provider is asked.
        // Each call builds a new TimelineItemFactory. Whether its dependencies are shared between
        // calls depends on each provider.
        return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), elementCallItemFactoryProvider.get(), shopItemFactoryProvider.get(), decryptionFailureTrackerProvider.get(), timelineEventVisibilityHelperProvider.get(), sessionProvider.get());
    }

    /**
     * Equivalent to calling the constructor. It takes the same fourteen providers in the same
     * order.
     */
    public static TimelineItemFactory_Factory create(Provider<MessageItemFactory> messageItemFactoryProvider, Provider<EncryptedItemFactory> encryptedItemFactoryProvider, Provider<NoticeItemFactory> noticeItemFactoryProvider, Provider<DefaultItemFactory> defaultItemFactoryProvider, Provider<EncryptionItemFactory> encryptionItemFactoryProvider, Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider, Provider<WidgetItemFactory> widgetItemFactoryProvider, Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider, Provider<CallItemFactory> callItemFactoryProvider, Provider<ElementCallItemFactory> elementCallItemFactoryProvider, Provider<ShopItemFactory> shopItemFactoryProvider, Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider, Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider, Provider<Session> sessionProvider) {
        return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, elementCallItemFactoryProvider, shopItemFactoryProvider, decryptionFailureTrackerProvider, timelineEventVisibilityHelperProvider, sessionProvider);
    }

    /**
     * Every parameter is passed by position to the TimelineItemFactory constructor. Two of them
     * share a type family but differ in role, for example encryptedItemFactory and
     * encryptionItemFactory, so swapping neighbouring arguments may still compile while wiring the
     * wrong factory. Any reordering must stay in step with get() and create().
     */
    public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory, EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory, DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory, RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory, VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory, ElementCallItemFactory elementCallItemFactory, ShopItemFactory shopItemFactory, DecryptionFailureTracker decryptionFailureTracker, TimelineEventVisibilityHelper timelineEventVisibilityHelper, Session session) {
        return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, elementCallItemFactory, shopItemFactory, decryptionFailureTracker, timelineEventVisibilityHelper, session);
    }
}
