package im.vector.app.core.di

import javax.inject.Qualifier

/**
 * Qualifies the app's default SharedPreferences.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultPreferences
