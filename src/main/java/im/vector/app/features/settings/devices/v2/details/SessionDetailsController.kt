/*
 * Turns one DeviceInfo into Epoxy rows. A Session section lists the name, id and last activity
 * where present, then a Device section lists the last-seen IP address. The check use cases decide
 * which sections show, and null data builds nothing. Each value row's long press hands its text to
 * callback, which the fragment sets while its view exists.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * Lists the details of one session in sections; a long press on a value copies it.
 */
class SessionDetailsController @Inject constructor(
        private val checkIfSectionSessionIsVisibleUseCase: CheckIfSectionSessionIsVisibleUseCase,
        private val checkIfSectionDeviceIsVisibleUseCase: CheckIfSectionDeviceIsVisibleUseCase,
        private val checkIfSectionApplicationIsVisibleUseCase: CheckIfSectionApplicationIsVisibleUseCase,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DeviceInfo>() {

    /** Told the value the user long-pressed. */
    var callback: Callback? = null

    interface Callback {
        fun onItemLongClicked(content: String)
    }

    override fun buildModels(data: DeviceInfo?) {
        data ?: return
        // Tracks whether a section came before, so only a later header gets the extra top margin.
        var sectionShown = false
        if (checkIfSectionSessionIsVisibleUseCase.execute(data)) {
            buildHeader(R.string.settings_devices_section_session, addExtraTopMargin = false)
            // A value is kept only when non-empty, or for the time only when positive, matching
            // the visibility check.
            val values = listOfNotNull(
                    data.displayName?.takeIf { it.isNotEmpty() }?.let { R.string.settings_devices_detail_name to it },
                    data.deviceId?.takeIf { it.isNotEmpty() }?.let { R.string.settings_devices_detail_id to it },
                    data.lastSeenTs?.takeIf { it > 0 }?.let { R.string.settings_devices_detail_last_activity to dateFormatter.format(it, DateFormatKind.ROOM_LIST) },
            )
            // Only the section's last value loses its divider. For example, with just a name and
            // an id, the name row has a divider and the id row does not.
            values.forEachIndexed { index, (titleRes, value) -> buildContent(titleRes, value, hasDivider = index != values.lastIndex) }
            sectionShown = true
        }
        if (checkIfSectionDeviceIsVisibleUseCase.execute(data)) {
            buildHeader(R.string.settings_devices_section_device, addExtraTopMargin = sectionShown)
            // The check above has already required a non-empty address; orEmpty only satisfies the
            // type.
            buildContent(R.string.settings_devices_detail_ip, data.lastSeenIp.orEmpty(), hasDivider = false)
        }
    }

    private fun buildHeader(titleRes: Int, addExtraTopMargin: Boolean) {
        // The title resource doubles as the row id. Header and value titles are distinct
        // resources, so their ids do not clash.
        SessionDetailsHeaderItem_()
                .id(titleRes.toLong())
                .title(stringProvider.getString(titleRes))
                .addExtraTopMargin(addExtraTopMargin)
                .dimensionConverter(dimensionConverter)
                .addTo(this)
    }

    private fun buildContent(titleRes: Int, value: String, hasDivider: Boolean) {
        SessionDetailsContentItem_()
                .id(titleRes.toLong())
                .title(stringProvider.getString(titleRes))
                .description(value)
                .hasDivider(hasDivider)
                .onLongClickListener(View.OnLongClickListener {
                    callback?.onItemLongClicked(value)
                    // Returning true consumes the long press.
                    true
                })
                .addTo(this)
    }
}
