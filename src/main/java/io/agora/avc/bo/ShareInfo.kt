package io.agora.avc.bo

/** The share's watermark choice, and the mark's text drawn over the shared screen when chosen. */
class ShareInfo(val watermark: Boolean = false, val markText: String? = null)
