// Stand-in for the PhotoLibrary icon of androidx.compose.material:material-icons-extended (not
// served): a picture in front of a second frame, drawn on the 24x24 material icon grid.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.PhotoLibrary: ImageVector
    get() = photoLibrary ?: materialIcon(name = "Filled.PhotoLibrary") {
        materialPath {
            moveTo(7f, 2f)
            horizontalLineToRelative(15f)
            verticalLineToRelative(15f)
            horizontalLineToRelative(-15f)
            close()
        }
        materialPath(pathFillType = PathFillType.EvenOdd) {
            moveTo(2f, 6f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(14f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(-16f)
            close()
        }
    }.also { photoLibrary = it }

private var photoLibrary: ImageVector? = null
