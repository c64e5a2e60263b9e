/*
 * Coarse connection states sent to bound clients through the callback interface, parcelled by
 * constant name.
 */
package com.obdazo.vpnapp.service.vpn.status

import android.os.Parcel
import android.os.Parcelable

enum class VpnConnectionStatus: Parcelable {
    CONNECTED,
    CONNECTING_SERVER_REPLIED,
    CONNECTING_NO_SERVER_REPLY_YET,
    NO_NETWORK,
    NOT_CONNECTED,
    START,
    AUTH_FAILED,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so the reading side must have the same constants; renaming a
        // constant breaks reading.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VpnConnectionStatus> = object : Parcelable.Creator<VpnConnectionStatus> {
            override fun createFromParcel(`in`: Parcel): VpnConnectionStatus {
                // valueOf throws IllegalArgumentException for a name that is not in this enum, and
                // !! throws if the string read is null.
                return VpnConnectionStatus.valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<VpnConnectionStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
