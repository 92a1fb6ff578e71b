// Stands in for the SDK's relation types: how an event relates to the one its "m.relates_to" names.
package org.gallarel.android.sdk.api.session.events.model

object RelationType {
    /** A reaction (its "key") to the event. */
    const val ANNOTATION = "m.annotation"
}
