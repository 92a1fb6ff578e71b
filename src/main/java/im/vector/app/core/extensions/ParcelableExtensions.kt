package im.vector.app.core.extensions

import android.os.Bundle
import android.os.Parcelable
import com.airbnb.mvrx.Mavericks

/**
 * The arguments Bundle from which Mavericks builds a screen's initial state.
 */
fun Parcelable?.toMvRxBundle(): Bundle? = this?.let { Bundle().apply { putParcelable(Mavericks.KEY_ARG, it) } }
