/*
 * A content-type function that returns null for every item.
 */
package im.vector.app.features.home.stories

private object NullContentType : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
