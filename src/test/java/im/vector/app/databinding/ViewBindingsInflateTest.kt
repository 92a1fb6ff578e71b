/*
 * Inflates every generated view binding class found on the test classpath and checks its fields,
 * collecting failures so one run reports every broken layout. bindingClasses lists the class files
 * in the binding package's directories. inflate picks the three-argument inflate, or the
 * two-argument one for merge layouts. checkFields walks each non-static field, recursing into
 * included bindings, and asserts that every non-null view sits under the binding's root. The
 * activity the Launcher starts supplies a themed inflater, so theme attributes in the layouts
 * resolve.
 */
package im.vector.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every view binding in the build inflates its layout in the launcher activity's theme and finds
 * each view it binds, inside its own root.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val activity = Launcher.start().activity
        val inflater = LayoutInflater.from(activity)
        val classes = bindingClasses()
        // Guards against the scan finding nothing, which would otherwise pass with zero failures.
        assertTrue("no binding classes found", classes.size > 100)
        // The cause is reported when present, because a reflective invoke wraps the layout's own
        // exception in an InvocationTargetException.
        val failures = classes.mapNotNull { cls ->
            runCatching {
                val binding = inflate(cls, inflater, FrameLayout(activity))
                checkFields(binding, binding.root)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    private fun bindingClasses(): List<Class<*>> {
        val pkg = "im/vector/app/databinding"
        // File(it.toURI()) needs file: URLs, so the binding classes must come from class
        // directories on disk.
        val dirs = javaClass.classLoader!!.getResources(pkg).toList().map { File(it.toURI()) }
        return dirs.flatMap { it.listFiles().orEmpty().toList() }
                .map { it.name }
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName("im.vector.app.databinding." + it.removeSuffix(".class"), true, javaClass.classLoader) }
                .filter { ViewBinding::class.java.isAssignableFrom(it) }
                .distinct()
    }

    private fun inflate(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // cls.methods holds only public methods, and the third parameter must be the primitive
        // boolean type, not java.lang.Boolean.
        val attaching = cls.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
        }
        return if (attaching != null) {
            // attachToParent is false: the FrameLayout only supplies layout params, and
            // binding.root is the inflated layout itself.
            attaching.invoke(null, inflater, parent, false) as ViewBinding
        } else {
            // <merge> layouts inflate straight into the parent they are given.
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) as ViewBinding
        }
    }

    private fun checkFields(binding: ViewBinding, root: View) {
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
            val value = field.get(binding)
            // Only fields annotated with androidx @Nullable may be null; every other field must be
            // bound.
            if (field.isAnnotationPresent(androidx.annotation.Nullable::class.java) && value == null) return@forEach
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            when (value) {
                is ViewBinding -> {
                    // An included layout's binding must lie inside the outer root, and its own
                    // views are then checked against its own root.
                    assertTrue("${field.name} outside the root", isInside(value.root, root))
                    checkFields(value, value.root)
                }
                is View -> assertTrue("${binding.javaClass.simpleName}.${field.name} outside the root", isInside(value, root))
            }
        }
    }

    /**
     * Walks up the parent chain by identity and stops at the first parent that is not a View, such
     * as the view root.
     */
    private fun isInside(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === root) return true
            v = v.parent as? View
        }
        return false
    }
}
