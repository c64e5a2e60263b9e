/*
 * Defines one Binder call, stopVPN, that returns a boolean. The service side extends Stub, and a
 * client turns the IBinder it receives into this interface with asInterface. That gives back the
 * Stub itself within the same process, or a Proxy otherwise, which packs the call into Parcels. On
 * the service side, onTransact unpacks the call, runs stopVPN and writes the result.
 */
package com.obdazo.vpnapp.service.vpn;

/**
 * Binder interface of OpenVpnService, in the form the aidl tool writes: VpnManager binds the
 * service with the stop action and calls stopVPN through it.
 */
public interface OpenVpnServiceInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface
  {
    private static final java.lang.String DESCRIPTOR = "com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // attachInterface records this object under DESCRIPTOR so that queryLocalInterface in the
      // same process finds it and skips the Parcel path.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface interface,
     * generating a proxy if needed.
     */
    public static com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface asInterface(android.os.IBinder obj)
    {
      // A null binder gives null rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A same-process hit returns the Stub itself, and anything else is wrapped in a Proxy for
      // remote calls.
      if (((iin!=null)&&(iin instanceof com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface))) {
        return ((com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface)iin);
      }
      return new com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface.Stub.Proxy(obj);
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
        case TRANSACTION_stopVPN:
        {
          // enforceInterface rejects a Parcel whose token differs from DESCRIPTOR, which pairs
          // with writeInterfaceToken in the Proxy.
          data.enforceInterface(descriptor);
          boolean _result = this.stopVPN();
          reply.writeNoException();
          // The boolean crosses as an int: 1 for true and 0 for false. The Proxy reads any nonzero
          // value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          // Unknown codes go to Binder, which handles its own system transactions and returns
          // false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface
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
      @Override public boolean stopVPN() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes this a blocking call, so the caller waits until stopVPN has finished in
          // the service.
          mRemote.transact(Stub.TRANSACTION_stopVPN, _data, _reply, 0);
          // readException rethrows on this side any exception the service reported through the
          // reply.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          // Both Parcels go back to the pool even when transact or the reads throw.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Both sides must agree on this code, which is FIRST_CALL_TRANSACTION, the first code free for
     * interface methods.
     */
    static final int TRANSACTION_stopVPN = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public boolean stopVPN() throws android.os.RemoteException;
}
