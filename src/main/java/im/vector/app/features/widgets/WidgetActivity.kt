package im.vector.app.features.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import im.vector.app.databinding.ActivityWidgetBinding
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import javax.inject.Inject

/**
 * Shows a room's widget (the sticker picker) as its page in a WebView. What the page posts through
 * the [BRIDGE_NAME] bridge goes to [WidgetPostAPIHandler]; once a request is carried out the screen
 * closes, with a sticker pack to install as its result ([EXTRA_STICKER_PACK_LINK]).
 */
class WidgetActivity : Hilt_WidgetActivity<ActivityWidgetBinding>() {

    @Inject lateinit var widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory

    private val widgetPostAPIHandler by lazy { widgetPostAPIHandlerFactory.create(intent.getStringExtra(EXTRA_ROOM_ID).orEmpty()) }

    override fun getBinding(): ActivityWidgetBinding = ActivityWidgetBinding.inflate(layoutInflater)

    override fun getRootView(): View = views.mainRoot

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initUiAndData() {
        setupToolbar(views.toolbar)
                .allowBack()
                .setTitle(intent.getStringExtra(EXTRA_WIDGET_NAME))
        views.fragmentContainer.addView(WebView(this).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(Bridge(), BRIDGE_NAME)
            loadUrl(intent.getStringExtra(EXTRA_WIDGET_URL).orEmpty())
        })
    }

    /** What the widget's page calls: `UniTalkWidget.postMessage(json)`. */
    inner class Bridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            runOnUiThread {
                when (val outcome = widgetPostAPIHandler.handle(message)) {
                    null -> return@runOnUiThread
                    is WidgetPostAPIHandler.Outcome.InstallStickerPack -> setResult(RESULT_OK, Intent().putExtra(EXTRA_STICKER_PACK_LINK, outcome.link))
                    WidgetPostAPIHandler.Outcome.Done -> setResult(RESULT_OK)
                }
                finish()
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "UniTalkWidget"
        const val EXTRA_STICKER_PACK_LINK = "sticker_pack_link"
        private const val EXTRA_ROOM_ID = "room_id"
        private const val EXTRA_WIDGET_URL = "widget_url"
        private const val EXTRA_WIDGET_NAME = "widget_name"

        /** Opens [widget] for the room [roomId]. */
        fun newIntent(context: Context, roomId: String, widget: Widget): Intent = Intent(context, WidgetActivity::class.java)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_WIDGET_URL, widget.widgetContent.url)
                .putExtra(EXTRA_WIDGET_NAME, widget.name)
    }
}
