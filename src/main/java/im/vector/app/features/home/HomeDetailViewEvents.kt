/*
 * An empty sealed base: the home view model emits no one-time events.
 */
package im.vector.app.features.home

import im.vector.app.core.platform.VectorViewEvents

sealed class HomeDetailViewEvents : VectorViewEvents
