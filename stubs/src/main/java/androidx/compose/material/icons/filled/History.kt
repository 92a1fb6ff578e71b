// Stand-in for the History icon of androidx.compose.material:material-icons-extended (not served):
// a clock face with its hands, drawn on the 24x24 material icon grid.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.History: ImageVector
    get() = history ?: materialIcon(name = "Filled.History") {
        // Draws only a ring with clock hands; the Material History icon also has a circular arrow
        // around the hands.
        materialPath(pathFillType = PathFillType.EvenOdd) {
            moveTo(12f, 3f)
            arcToRelative(9f, 9f, 0f, true, true, 0f, 18f)
            arcToRelative(9f, 9f, 0f, true, true, 0f, -18f)
            close()
            moveTo(12f, 5f)
            arcToRelative(7f, 7f, 0f, true, true, 0f, 14f)
            arcToRelative(7f, 7f, 0f, true, true, 0f, -14f)
            close()
        }
        materialPath {
            moveTo(11f, 7f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(5f)
            horizontalLineToRelative(3f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(-5f)
            close()
        }
    }.also { history = it }

private var history: ImageVector? = null
