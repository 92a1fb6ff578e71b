/*
 * Supplies Sha256Converter objects, which need no dependencies. create() always returns the one
 * shared factory held in InstanceHolder, while get() builds a new converter on every call.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class Sha256Converter_Factory implements Factory<Sha256Converter> {
  @Override
  public Sha256Converter get() {
    return newInstance();
  }

  public static Sha256Converter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Sha256Converter newInstance() {
    return new Sha256Converter();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, so the singleton factory is
   * created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final Sha256Converter_Factory INSTANCE = new Sha256Converter_Factory();
  }
}
