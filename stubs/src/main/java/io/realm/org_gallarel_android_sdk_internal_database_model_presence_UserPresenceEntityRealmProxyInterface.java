// Stand-in for the SDK's Realm-generated accessor interface of UserPresenceEntity.
package io.realm;


public interface org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public Long realmGet$lastActiveAgo();
    public void realmSet$lastActiveAgo(Long value);
    public Long realmGet$lastActiveAt();
    public void realmSet$lastActiveAt(Long value);
    public String realmGet$statusMessage();
    public void realmSet$statusMessage(String value);
    public Boolean realmGet$isCurrentlyActive();
    public void realmSet$isCurrentlyActive(Boolean value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$presenceStr();
    public void realmSet$presenceStr(String value);
}
