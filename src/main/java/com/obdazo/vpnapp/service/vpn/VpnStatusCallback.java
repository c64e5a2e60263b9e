/*
 * Defines two calls a status service makes on a client: one carries a VpnConnectionStatus and one
 * carries inbound and outbound byte counts. The client extends Stub, and the service holds what
 * asInterface gave it, a Proxy when the client is remote. The Proxy writes the arguments into a
 * Parcel in a fixed order that onTransact reads back in the same order before calling the client's
 * own implementation. The transaction code tells the two calls apart.
 */
package com.obdazo.vpnapp.service.vpn;

/**
 * Callback interface, in the form the aidl tool writes, through which OpenVpnStatusService
 * reports the connection status (VpnConnectionStatus travels as a parcelable) and byte counts.
 */
public interface VpnStatusCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.obdazo.vpnapp.service.vpn.VpnStatusCallback
  {
    private static final java.lang.String DESCRIPTOR = "com.obdazo.vpnapp.service.vpn.VpnStatusCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering under DESCRIPTOR lets a same-process caller reach this object without Parcels.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.obdazo.vpnapp.service.vpn.VpnStatusCallback interface,
     * generating a proxy if needed.
     */
    public static com.obdazo.vpnapp.service.vpn.VpnStatusCallback asInterface(android.os.IBinder obj)
    {
      // A null binder yields a null callback.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A same-process hit returns the Stub itself, and any other binder gets a Proxy.
      if (((iin!=null)&&(iin instanceof com.obdazo.vpnapp.service.vpn.VpnStatusCallback))) {
        return ((com.obdazo.vpnapp.service.vpn.VpnStatusCallback)iin);
      }
      return new com.obdazo.vpnapp.service.vpn.VpnStatusCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onNewConnectionStatus:
        {
          // This check pairs with writeInterfaceToken in the Proxy and rejects Parcels carrying
          // another interface's token.
          data.enforceInterface(descriptor);
          com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus _arg0;
          // A leading int marks presence. A value of 0 means the status was null and nothing
          // follows; any other value means VpnConnectionStatus.CREATOR reads the status from the
          // rest of the Parcel.
          if ((0!=data.readInt())) {
            _arg0 = com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onNewConnectionStatus(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onNewTransferData:
        {
          data.enforceInterface(descriptor);
          long _arg0;
          // The two longs are read in the order the Proxy writes them, in before out, so swapping
          // the order on either side alone would swap the counts.
          _arg0 = data.readLong();
          long _arg1;
          _arg1 = data.readLong();
          this.onNewTransferData(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.obdazo.vpnapp.service.vpn.VpnStatusCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onNewConnectionStatus(com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // This writes 1 followed by the status's own fields, or just 0 for null, matching the
          // presence check on the reading end.
          if ((status!=null)) {
            _data.writeInt(1);
            status.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 makes this blocking, so the calling thread waits while the client handles the
          // status.
          mRemote.transact(Stub.TRANSACTION_onNewConnectionStatus, _data, _reply, 0);
          // Any exception the client reported in the reply is rethrown here.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onNewTransferData(long inBytes, long outBytes) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // For example, onNewTransferData(1024, 512) writes 1024 and then 512, and onTransact
          // reads them back as _arg0 = 1024 and _arg1 = 512.
          _data.writeLong(inBytes);
          _data.writeLong(outBytes);
          mRemote.transact(Stub.TRANSACTION_onNewTransferData, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The codes are FIRST_CALL_TRANSACTION + 0 and + 1, so the status call and the byte-count call
     * dispatch to different cases in onTransact.
     */
    static final int TRANSACTION_onNewConnectionStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onNewTransferData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public void onNewConnectionStatus(com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus status) throws android.os.RemoteException;
  public void onNewTransferData(long inBytes, long outBytes) throws android.os.RemoteException;
}
