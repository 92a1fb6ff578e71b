/*
 * Fills three fields of an already constructed FtueAuthCombinedLoginFragment: field validation,
 * the error parser and the feature flags. injectMembers resolves each provider once per call and
 * assigns the result through a matching static setter. The fields are written directly, so they
 * cannot be private. They remain at their default value until injection has run, so the fragment
 * must not use them before then.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.MembersInjector;

import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

public final class FtueAuthCombinedLoginFragment_MembersInjector implements MembersInjector<FtueAuthCombinedLoginFragment> {
  private final Provider<LoginFieldsValidation> loginFieldsValidationProvider;

  private final Provider<LoginErrorParser> loginErrorParserProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public FtueAuthCombinedLoginFragment_MembersInjector(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.loginFieldsValidationProvider = loginFieldsValidationProvider;
    this.loginErrorParserProvider = loginErrorParserProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<FtueAuthCombinedLoginFragment> create(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider, loginErrorParserProvider, vectorFeaturesProvider);
  }

  /**
   * Runs the assignments in a fixed order: validation, then the error parser, then features.
   * Nothing here checks the returned values, so whatever a provider returns, null included, is
   * stored as is.
   */
  @Override
  public void injectMembers(FtueAuthCombinedLoginFragment instance) {
    injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
    injectLoginErrorParser(instance, loginErrorParserProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  /**
   * Static and provider-free, so a single field can be set on its own, with an object the caller
   * already has.
   */
  public static void injectLoginFieldsValidation(FtueAuthCombinedLoginFragment instance,
      LoginFieldsValidation loginFieldsValidation) {
    instance.loginFieldsValidation = loginFieldsValidation;
  }

  public static void injectLoginErrorParser(FtueAuthCombinedLoginFragment instance,
      LoginErrorParser loginErrorParser) {
    instance.loginErrorParser = loginErrorParser;
  }

  /**
   * Overwrites any earlier value without a check, so a later call wins.
   */
  public static void injectVectorFeatures(FtueAuthCombinedLoginFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
