package im.vector.app.features.settings;

import org.gallarel.android.sdk.api.session.Session;

/**
 * What the settings pages take from the app's graph besides their own injected fields.
 */
public interface SettingsEntryPoint {
  Session session();
}
