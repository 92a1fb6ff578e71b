/*
 * Supplies JitsiService objects to Dagger by gathering six dependencies from their providers and
 * passing them to the JitsiService constructor: the session, the string, theme and locale
 * providers, the JWT factory and a clock. create only stores the providers without resolving any
 * of them, so building this factory never touches the session or the other dependencies.
 * newInstance is the shared construction step; get uses it, and callers that already hold every
 * value can call it directly.
 */
package im.vector.app.features.call.conference;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.call.conference.jwt.JitsiJWTFactory;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.themes.ThemeProvider;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class JitsiService_Factory implements Factory<JitsiService> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<JitsiJWTFactory> jitsiJWTFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public JitsiService_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<JitsiJWTFactory> jitsiJWTFactoryProvider, Provider<Clock> clockProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.jitsiJWTFactoryProvider = jitsiJWTFactoryProvider;
    this.clockProvider = clockProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public JitsiService get() {
    // Resolves all six providers in parameter order on each call and never caches, so every get
    // builds a fresh JitsiService from whatever each provider returns at that moment.
    return newInstance(sessionProvider.get(), stringProvider.get(), themeProvider.get(), jitsiJWTFactoryProvider.get(), clockProvider.get(), vectorLocaleProvider.get());
  }

  public static JitsiService_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<JitsiJWTFactory> jitsiJWTFactoryProvider, Provider<Clock> clockProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new JitsiService_Factory(sessionProvider, stringProvider, themeProvider, jitsiJWTFactoryProvider, clockProvider, vectorLocaleProvider);
  }

  public static JitsiService newInstance(Session session, StringProvider stringProvider,
      ThemeProvider themeProvider, JitsiJWTFactory jitsiJWTFactory, Clock clock,
      VectorLocaleProvider vectorLocaleProvider) {
    return new JitsiService(session, stringProvider, themeProvider, jitsiJWTFactory, clock, vectorLocaleProvider);
  }
}
