/*
 * A shared callback that does nothing, for any () -> Unit parameter.
 */
package im.vector.app.features.home.stories

private object EmptyStoryAction : () -> Unit {
    override fun invoke() = Unit
}
