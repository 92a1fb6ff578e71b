package im.vector.app.features.signout.soft.epoxy

import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The head of the sign-in-again screen: the app's logo and name.
 */
abstract class LoginHeaderItem : VectorEpoxyModel<LoginHeaderItem.Holder>(R.layout.item_login_header) {

    class Holder : VectorEpoxyHolder()
}
