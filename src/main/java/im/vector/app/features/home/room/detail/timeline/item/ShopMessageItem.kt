/*
 * Epoxy timeline model that draws a shop card inside a message view stub. bind first renders the
 * send state on the title, then switches on the card state: Error keeps only the title and an
 * error line, and Content fills balance, item buttons, pagination, progress and error. Item
 * buttons and the fixed prev/next buttons all send clicks through dispatchAction, which forwards a
 * SendShopCommand to the callback. unbind undoes the per-bind buttons and listeners, because Epoxy
 * reuses holders across models.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import im.vector.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.shop.ShopActionButtonViewState
import im.vector.app.features.home.room.detail.timeline.shop.ShopCardViewState

@EpoxyModelClass
abstract class ShopMessageItem : AbsMessageItem<ShopMessageItem.Holder>() {

    @EpoxyAttribute
    lateinit var shopCardViewState: ShopCardViewState

    @EpoxyAttribute
    var eventId: String? = null

    @EpoxyAttribute
    var callback: TimelineEventController.Callback? = null

    override fun getViewStubId(): Int {
        return STUB_ID
    }

    /**
     * super.bind runs first so the base message parts are set before renderSendState and the shop
     * views are drawn.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        renderSendState(holder.view, holder.titleTextView)
        when (val state = shopCardViewState) {
            is ShopCardViewState.Error -> renderError(holder, state)
            is ShopCardViewState.Content -> renderContent(holder, state)
        }
    }

    /**
     * Clearing listeners stops a recycled holder from firing lambdas that capture this model's
     * button states. super.unbind runs after the shop cleanup.
     */
    override fun unbind(holder: Holder) {
        holder.itemsContainer.removeAllViews()
        holder.prevButton.setOnClickListener(null)
        holder.nextButton.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Hides every shop section except the title and the error text, because a reused holder may
     * still show content views from an earlier bind.
     */
    private fun renderError(holder: Holder, state: ShopCardViewState.Error) {
        holder.titleTextView.text = state.title
        holder.balanceTextView.isGone = true
        holder.itemsContainer.isGone = true
        holder.paginationContainer.isGone = true
        holder.pendingProgress.isGone = true
        holder.errorTextView.isVisible = true
        holder.errorTextView.text = state.message
    }

    private fun renderContent(holder: Holder, state: ShopCardViewState.Content) {
        holder.titleTextView.text = state.title
        holder.balanceTextView.isVisible = true
        holder.balanceTextView.text = holder.view.context.getString(R.string.shop_balance_xp, state.balanceXp)

        holder.itemsContainer.isVisible = true
        // Needed because a reused holder may still hold buttons from a previous bind. Without it,
        // buttons would pile up on each rebind.
        holder.itemsContainer.removeAllViews()
        state.itemButtons.forEach { buttonState ->
            holder.itemsContainer.addView(createActionButton(holder, buttonState))
        }

        holder.paginationContainer.isVisible = true
        // Passes page, then pages, to the format string, so page 2 of 5 fills the placeholders in
        // that order.
        holder.paginationTextView.text = holder.view.context.getString(R.string.shop_page_indicator, state.page, state.pages)
        bindFixedButton(holder.prevButton, state.prevButton)
        bindFixedButton(holder.nextButton, state.nextButton)

        // The spinner shows while any action id is pending and does not depend on which button
        // started it.
        holder.pendingProgress.isVisible = state.pendingActionId != null
        // Blank or null messages hide the view. The text is still assigned, so a hidden view may
        // hold a blank string.
        holder.errorTextView.isVisible = state.errorMessage.isNullOrBlank().not()
        holder.errorTextView.text = state.errorMessage
    }

    private fun createActionButton(holder: Holder, buttonState: ShopActionButtonViewState): View {
        val button = MaterialButton(holder.view.context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Converts 6dp to pixels: at density 2.0 this gives 12px, and at 1.5 it gives 9px,
                // truncated by toInt.
                bottomMargin = (6 * resources.displayMetrics.density).toInt()
            }
            isAllCaps = false
            text = buttonState.title
            isEnabled = buttonState.enabled
            setOnClickListener { dispatchAction(buttonState) }
        }
        return button
    }

    /**
     * A null state hides the button and drops its listener, so a stale click from an earlier bind
     * cannot dispatch.
     */
    private fun bindFixedButton(button: MaterialButton, buttonState: ShopActionButtonViewState?) {
        if (buttonState == null) {
            button.isGone = true
            button.setOnClickListener(null)
            return
        }
        button.isVisible = true
        button.text = buttonState.title
        button.isEnabled = buttonState.enabled
        button.setOnClickListener { dispatchAction(buttonState) }
    }

    // Only buttons carrying a command on a known event are sent
    private fun dispatchAction(buttonState: ShopActionButtonViewState) {
        // eventId is read when the click happens, not when the button is bound.
        val eventId = eventId ?: return
        val command = buttonState.command ?: return
        callback?.onTimelineItemAction(
                RoomDetailAction.SendShopCommand(
                        eventId,
                        buttonState.actionId,
                        command
                )
        )
    }

    /**
     * Each view is looked up by id inside the inflated stub whose id is passed to the base holder.
     */
    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val titleTextView by bind<TextView>(R.id.shopTitleTextView)
        val balanceTextView by bind<TextView>(R.id.shopBalanceTextView)
        val itemsContainer by bind<LinearLayout>(R.id.shopItemsContainer)
        val paginationContainer by bind<LinearLayout>(R.id.shopPaginationContainer)
        val prevButton by bind<MaterialButton>(R.id.shopPrevButton)
        val nextButton by bind<MaterialButton>(R.id.shopNextButton)
        val paginationTextView by bind<TextView>(R.id.shopPaginationTextView)
        val pendingProgress by bind<View>(R.id.shopPendingProgress)
        val errorTextView by bind<TextView>(R.id.shopErrorTextView)
    }

    companion object {
        /**
         * Shared by getViewStubId and the Holder constructor so both refer to the same stub.
         */
        private val STUB_ID = R.id.messageContentShopStub
    }
}
