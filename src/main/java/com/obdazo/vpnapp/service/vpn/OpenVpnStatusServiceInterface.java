/*
 * Defines a single Binder call that hands a VpnStatusCallback to the status service. The Proxy
 * writes the callback's binder into the Parcel, and the Stub's onTransact reads it back and wraps
 * it with VpnStatusCallback.Stub.asInterface, so the service can call the client later across
 * processes. asInterface returns the local Stub within the same process and a Proxy otherwise.
 */
package com.obdazo.vpnapp.service.vpn;

/**
 * Binder interface of OpenVpnStatusService, in the form the aidl tool writes: a client registers
 * a VpnStatusCallback to receive the connection status and byte counts.
 */
public interface OpenVpnStatusServiceInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface
  {
    private static final java.lang.String DESCRIPTOR = "com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering under DESCRIPTOR lets a same-process asInterface find this object directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface interface,
     * generating a proxy if needed.
     */
    public static com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface asInterface(android.os.IBinder obj)
    {
      // A null binder yields a null interface.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface))) {
        return ((com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface)iin);
      }
      return new com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface.Stub.Proxy(obj);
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
        case TRANSACTION_registerStatusCallback:
        {
          data.enforceInterface(descriptor);
          com.obdazo.vpnapp.service.vpn.VpnStatusCallback _arg0;
          // The binder read here belongs to the client. asInterface turns it into a proxy to that
          // client, or into the client's own Stub when both ends share a process, and a null
          // binder becomes a null callback.
          _arg0 = com.obdazo.vpnapp.service.vpn.VpnStatusCallback.Stub.asInterface(data.readStrongBinder());
          // registerStatusCallback returns nothing, so the reply carries only the no-exception
          // marker.
          this.registerStatusCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface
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
      @Override public void registerStatusCallback(com.obdazo.vpnapp.service.vpn.VpnStatusCallback cb) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A non-null callback is sent as its binder so the service can call back into it, and a
          // null callback is sent as a null binder.
          _data.writeStrongBinder((((cb!=null))?(cb.asBinder()):(null)));
          // Flags 0 means the client blocks until the service has handled the registration.
          mRemote.transact(Stub.TRANSACTION_registerStatusCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          // Both Parcels return to the pool whether or not the call threw.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * This code equals the one stopVPN uses in the other interface, and the descriptor check in
     * enforceInterface keeps the two apart.
     */
    static final int TRANSACTION_registerStatusCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void registerStatusCallback(com.obdazo.vpnapp.service.vpn.VpnStatusCallback cb) throws android.os.RemoteException;
}
