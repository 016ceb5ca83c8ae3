package io.agora.avc.screenshare;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the screen-share service. Callers get an instance through Stub.asInterface,
 * and every method may throw RemoteException when the peer process is unreachable.
 */
public interface ExternalVideoInputService2 extends IInterface {
    void start(boolean watermark, String markText) throws RemoteException;

    void stop() throws RemoteException;

    boolean processIntent(int resultCode, Intent data) throws RemoteException;

    boolean isRunning() throws RemoteException;

    void registerListener(ShareScreenListener listener) throws RemoteException;

    void unregisterListener(ShareScreenListener listener) throws RemoteException;

    public static abstract class Stub extends Binder implements ExternalVideoInputService2 {
        /**
         * Both processes must use this exact descriptor. Each call writes it as the interface
         * token, and onTransact checks it with enforceInterface. It differs from the Java
         * interface name, so keep the string in sync, not the type name.
         */
        private static final String DESCRIPTOR = "io.agora.avc.screenshare.IExternalVideoInputService";
        /**
         * These codes are the wire contract. The Proxy writes the same numbers as literals and
         * onTransact switches on them, so changing one means changing all three places.
         */
        static final int TRANSACTION_processIntent = 1;
        static final int TRANSACTION_start = 2;
        static final int TRANSACTION_stop = 3;
        static final int TRANSACTION_isRunning = 4;
        static final int TRANSACTION_registerListener = 5;
        static final int TRANSACTION_unregisterListener = 6;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so callers
            // in the same process skip marshalling.
            this.attachInterface(this, "io.agora.avc.screenshare.IExternalVideoInputService");
        }

        /**
         * Returns null for a null binder and the object itself when it lives in this process.
         * Otherwise it returns a new Proxy that marshals every call.
         */
        public static ExternalVideoInputService2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                return (ExternalVideoInputService2)(iin != null && iin instanceof ExternalVideoInputService2 ? (ExternalVideoInputService2)iin : new ExternalVideoInputService2.Stub.Proxy(obj));
            }
        }

        // May only be set once; a second call throws even with a null argument.
        public static boolean setDefaultImpl(ExternalVideoInputService2 impl) {
            if (ExternalVideoInputService2.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    ExternalVideoInputService2.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static ExternalVideoInputService2 getDefaultImpl() {
            return ExternalVideoInputService2.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch(code) {
                case 1: {
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    int resultCode = data.readInt();
                    Intent intent;
                    // A presence flag comes before the Intent: 0 means null, and any other value
                    // means an Intent follows. This mirrors the Proxy's writeInt(1)/writeInt(0).
                    if (0 != data.readInt()) {
                        intent = (Intent)Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }

                    boolean _result = this.processIntent(resultCode, intent);
                    // writeNoException must come before any result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    break;
                }
                case 2:
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    this.start(0 != data.readInt(), data.readString());
                    reply.writeNoException();
                    handled = true;
                    break;
                case 3:
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    this.stop();
                    reply.writeNoException();
                    handled = true;
                    break;
                case 4: {
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    boolean _result = this.isRunning();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    break;
                }
                case 5: {
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    // A null binder yields a null listener. Across processes each call wraps the
                    // binder in a fresh Proxy, so implementations must match listeners by
                    // asBinder(), not by object identity.
                    ShareScreenListener listener = io.agora.avc.screenshare.ShareScreenListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(listener);
                    reply.writeNoException();
                    handled = true;
                    break;
                }
                case 6: {
                    data.enforceInterface("io.agora.avc.screenshare.IExternalVideoInputService");
                    ShareScreenListener listener = io.agora.avc.screenshare.ShareScreenListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(listener);
                    reply.writeNoException();
                    handled = true;
                    break;
                }
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("io.agora.avc.screenshare.IExternalVideoInputService");
                    handled = true;
                    break;
                default:
                    // Unknown codes go to Binder, which handles its built-in transactions and
                    // returns false for any other code.
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        private static class Proxy implements ExternalVideoInputService2 {
            /**
             * Shared fallback used when the remote does not handle a transaction. It is assigned
             * only through Stub.setDefaultImpl.
             */
            public static ExternalVideoInputService2 sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "io.agora.avc.screenshare.IExternalVideoInputService";
            }

            public void start(boolean watermark, String markText) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    _data.writeInt(watermark ? 1 : 0);
                    _data.writeString(markText);
                    // When transact returns false, the remote did not handle the code, so the
                    // default implementation answers instead if one is set. The finally block
                    // still recycles both parcels on that early return.
                    if (!this.remote.transact(2, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().start(watermark, markText);
                        return;
                    }

                    // Rethrows an exception that the remote wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    if (!this.remote.transact(3, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().stop();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean processIntent(int resultCode, Intent data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    // The write order is resultCode, then the presence flag, then the Intent,
                    // matching the reads in onTransact case 1.
                    _data.writeInt(resultCode);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(1, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        _result = io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().processIntent(resultCode, data);
                        return _result;
                    }

                    _reply.readException();
                    // Any nonzero int reads as true; the stub writes 1 or 0.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    if (!this.remote.transact(4, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        _result = io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().isRunning();
                        return _result;
                    }

                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void registerListener(ShareScreenListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    // The listener travels as a binder so the service can call back into this
                    // process. A null listener is sent as a null binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(5, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().registerListener(listener);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void unregisterListener(ShareScreenListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.agora.avc.screenshare.IExternalVideoInputService");
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(6, _data, _reply, 0) && io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.ExternalVideoInputService2.Stub.getDefaultImpl().unregisterListener(listener);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * No-op implementation. The void methods do nothing, the queries return false, and asBinder
     * returns null, so it has no binder of its own.
     */
    public static class DefaultImpl implements ExternalVideoInputService2 {
        public void start(boolean watermark, String markText) throws RemoteException {
        }

        public void stop() throws RemoteException {
        }

        public boolean processIntent(int resultCode, Intent data) throws RemoteException {
            return false;
        }

        public boolean isRunning() throws RemoteException {
            return false;
        }

        public void registerListener(ShareScreenListener listener) throws RemoteException {
        }

        public void unregisterListener(ShareScreenListener listener) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
