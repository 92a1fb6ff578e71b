/*
 * Supplies CommandParser objects to Dagger, each built from a VectorPreferences value taken from
 * the held provider.
 */
package im.vector.app.features.command;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class CommandParser_Factory implements Factory<CommandParser> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public CommandParser_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public CommandParser get() {
    // Every call asks the provider again and constructs a new parser, so this factory keeps no
    // parser of its own.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static CommandParser_Factory create(Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CommandParser_Factory(vectorPreferencesProvider);
  }

  public static CommandParser newInstance(VectorPreferences vectorPreferences) {
    return new CommandParser(vectorPreferences);
  }
}
