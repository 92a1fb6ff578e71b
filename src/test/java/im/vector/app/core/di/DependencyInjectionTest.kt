/*
 * Checks, on the home screen the Launcher starts, that the app's dependency graph builds Mavericks
 * view models through their registered assisted factories and injects the fields of activities and
 * fragments. The first test finds the factory in the component's map. It then builds the home
 * detail view model through its companion, as Mavericks would, and runs an action on it. The
 * second test adds a fragment to the running activity. It compares the injected fields with build
 * values and with the component's own objects.
 */
package im.vector.app.core.di

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.withState
import im.vector.app.VectorApplication
import im.vector.app.features.updates.UniTalkUpdatesFragment
import im.vector.application.BuildConfig
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailAction
import im.vector.app.features.home.HomeDetailViewModel
import im.vector.app.features.home.HomeDetailViewModel_Factory_Impl
import im.vector.app.features.home.HomeDetailViewState
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DependencyInjectionTest {

    @Test
    fun mavericksBuildsAViewModelThroughItsFirstCommitAssistedFactory() {
        val activity = Launcher.start().activity as HomeActivity
        val component = (activity.application as VectorApplication).component
        // The map is keyed by view model class; the check fails if no factory, or a factory of
        // another type, is registered for it.
        assertTrue(component.mavericksViewModelFactories()[HomeDetailViewModel::class.java] is HomeDetailViewModel_Factory_Impl)

        // What Mavericks calls for `by fragmentViewModel()` and the like: the view model's companion.
        val viewModel = HomeDetailViewModel.create(ActivityViewModelContext(activity, null), HomeDetailViewState())

        // Its session is the signed-in one the component gives.
        assertNotNull(viewModel)
        // Each test begins on an emptied server, so selecting no space must leave an empty root
        // space list and no current space; a view model wired to a broken session would fail here.
        viewModel!!.handle(HomeDetailAction.SelectSpace(null))
        assertTrue(viewModel.rootSpaces().isEmpty())
        withState(viewModel) { assertNull(it.currentSpace) }
    }

    @Test
    fun anEntryPointGetsItsFieldsThroughItsFirstCommitInjector() {
        val activity = Launcher.start().activity as HomeActivity
        val fragment = UniTalkUpdatesFragment()
        // commitNow attaches the fragment synchronously, so its fields are injected before the
        // assertions below read them.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        // Hilt_UniTalkUpdatesFragment injected it on attach, through UniTalkUpdatesFragment_MembersInjector.
        assertEquals(BuildConfig.VERSION_NAME, fragment.buildMeta.versionName)
        // Hilt_HomeActivity injected the launcher when created, through HomeActivity_MembersInjector.
        val component = (activity.application as VectorApplication).component
        // assertSame, not equals: the activity must hold the very navigator instance the component
        // hands out.
        assertSame(component.navigator(), activity.navigator)
        assertTrue(activity.activeSessionHolder.hasActiveSession())
        assertTrue(fragment.versionCodeProvider.getVersionCode() >= 0)
    }
}
