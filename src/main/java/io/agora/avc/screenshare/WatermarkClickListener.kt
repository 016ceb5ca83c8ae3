/*
 * Relays the watermark choice from the request dialog: the dialog is dismissed first, then the
 * stored function gets the chosen flag.
 */
package io.agora.avc.screenshare

import io.agora.avc.widget.WatermarkRequestDialog

class WatermarkClickListener(
    private val function: (Boolean) -> Unit,
    private val controller: ScreenShareController
) : WatermarkRequestDialog.OnItemClickListener {
    override fun onItemClick(watermark: Boolean) {
        controller.dismissWatermarkDialog()
        function.invoke(watermark)
    }
}
