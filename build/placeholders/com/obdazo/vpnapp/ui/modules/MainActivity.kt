// Build placeholder, not app code: build/select-sources.sh copies it only while the real
// ui/modules/MainActivity.kt is still left out of the build (build/excluded-sources.txt). It lets
// NotificationHelper, which only names MainActivity as its notifications' target, compile and run
// before the UI does; it goes with that line of the list.
package com.obdazo.vpnapp.ui.modules

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
