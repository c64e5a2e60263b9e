/*
 * Writes each VpnConnectionStatus value into a Parcel and reads it back through CREATOR, expecting
 * the same value.
 */
package com.obdazo.vpnapp.service.vpn.status

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnConnectionStatusTest {
    @Test
    fun everyStatusSurvivesTheParcelThatCarriesItAcrossProcesses() {
        for (status in VpnConnectionStatus.values()) {
            val parcel = Parcel.obtain()
            status.writeToParcel(parcel, 0)
            // Rewinds to the start; otherwise createFromParcel would begin reading after the data
            // just written.
            parcel.setDataPosition(0)
            assertEquals(status, VpnConnectionStatus.CREATOR.createFromParcel(parcel))
            // Returns the parcel to the pool before the next value gets a new one.
            parcel.recycle()
        }
    }
}
