package uniffi.wysiwyg_composer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerModelTest {
    @Test
    fun typedTextIsReadBack() {
        val model = newComposerModel()
        model.replaceText("Hello world")
        model.select(6u, 11u)
        model.bold()
        model.select(11u, 11u)
        val update = model.replaceText("!")

        assertEquals("Hello world!", model.getContentAsPlainText())
        assertEquals("Hello <strong>world!</strong>", model.getContentAsHtml())
        assertEquals(ComposerUpdate("Hello <strong>world!</strong>", 12u, 12u), update)
        assertEquals(ActionState.REVERSED, model.actionStates()[ComposerAction.BOLD])

        model.setContentFromHtml("<em>a</em> &amp; b")
        assertEquals("*a* & b", model.getContentAsMarkdown())
        model.undo()
        assertEquals("Hello world!", model.getContentAsPlainText())
        model.close()
    }
}
