package com.veltedor.cameraui

import app.settings.updateButtonState

/** Enables the open-last-document button of the settings screen when there is a document to open. */
suspend fun ButtonStateUpdater(activity: SettingsActivity) = updateButtonState(activity)
