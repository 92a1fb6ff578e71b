// Stands in for the SDK's string filters used by room and state queries.
package org.gallarel.android.sdk.api.query

import java.text.Normalizer

sealed interface QueryStringValue {
    enum class Case { SENSITIVE, INSENSITIVE, NORMALIZED }

    object NoCondition : QueryStringValue
    object IsNull : QueryStringValue
    object IsNotNull : QueryStringValue
    object IsEmpty : QueryStringValue
    object IsNotEmpty : QueryStringValue
    data class Equals(val string: String, val case: Case = Case.SENSITIVE) : QueryStringValue
    data class Contains(val string: String, val case: Case = Case.SENSITIVE) : QueryStringValue

    /** Whether [value] passes this filter. */
    fun matches(value: String?): Boolean = when (this) {
        NoCondition -> true
        IsNull -> value == null
        IsNotNull -> value != null
        IsEmpty -> value.isNullOrEmpty()
        IsNotEmpty -> !value.isNullOrEmpty()
        is Equals -> value != null && fold(value, case) == fold(string, case)
        is Contains -> value != null && fold(value, case).contains(fold(string, case))
    }

    private fun fold(s: String, case: Case): String = when (case) {
        Case.SENSITIVE -> s
        Case.INSENSITIVE -> s.lowercase()
        Case.NORMALIZED -> Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
    }
}
