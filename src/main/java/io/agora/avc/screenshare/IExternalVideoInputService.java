/*
 * Carries screen-share commands across processes over Android Binder. A client calls a Proxy
 * method, which writes the interface token and arguments into a Parcel, sends them under a
 * transaction code, then reads back an exception marker and any result. On the service side,
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the real
 * implementation and writes the reply. In the same process, asInterface returns the Stub itself
 * and no Parcel is used. When the remote leaves a code unhandled, a default set through
 * setDefaultImpl answers instead.
 */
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
public interface IExternalVideoInputService extends IInterface {
    /**
     * Sends watermark as an int flag followed by markText as a string.
     */
    void start(boolean watermark, String markText) throws RemoteException;

    /**
     * Takes no arguments and returns no result beyond a possible remote exception.
     */
    void stop() throws RemoteException;

    /**
     * Passes resultCode and a possibly null Intent to the service, and returns its boolean answer.
     */
    boolean processIntent(int resultCode, Intent data) throws RemoteException;

    /**
     * Asks the service whether sharing is running; any nonzero reply int counts as true.
     */
    boolean isRunning() throws RemoteException;

    /**
     * A null listener is allowed on the wire and arrives as null on the service side.
     */
    void registerListener(ShareScreenListener listener) throws RemoteException;

    void unregisterListener(ShareScreenListener listener) throws RemoteException;

    /**
     * The service-side base class. Binder routes each incoming transaction through onTransact to
     * the six abstract methods that a subclass implements.
     */
    public static abstract class Stub extends Binder implements IExternalVideoInputService {
        /**
         * Both processes must use this exact descriptor. Each call writes it as the interface
         * token, and onTransact checks it with enforceInterface.
         */
        private static final String DESCRIPTOR = "io.agora.avc.screenshare.IExternalVideoInputService";
        /**
         * These codes are the wire contract. The Proxy writes them and onTransact switches on
         * them, so both processes must agree on every number.
         */
        static final int TRANSACTION_processIntent = 1;
        /**
         * processIntent holds code 1 although start is declared first, so the codes do not follow
         * declaration order. A new method needs an unused number, not a renumbering.
         */
        static final int TRANSACTION_start = 2;
        static final int TRANSACTION_stop = 3;
        static final int TRANSACTION_isRunning = 4;
        static final int TRANSACTION_registerListener = 5;
        static final int TRANSACTION_unregisterListener = 6;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so callers
            // in the same process skip marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the object itself when it lives in this process.
         * Otherwise it returns a new Proxy that marshals every call.
         */
        public static IExternalVideoInputService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IExternalVideoInputService ? (IExternalVideoInputService)iin : new IExternalVideoInputService.Stub.Proxy(obj);
            }
        }

        // May only be set once; a second call throws even with a null argument.
        public static boolean setDefaultImpl(IExternalVideoInputService impl) {
            if (IExternalVideoInputService.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    IExternalVideoInputService.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
                // A null first argument changes nothing and returns false, so a later non-null
                // call can still succeed.
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        /**
         * Every Proxy in this process reads this before falling back. A null result means there is
         * no fallback, and the call goes on to readException.
         */
        public static IExternalVideoInputService getDefaultImpl() {
            return IExternalVideoInputService.Stub.Proxy.sDefaultImpl;
        }

        /**
         * The Stub is the binder itself, so handing asBinder() to another process exposes this
         * object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Remote calls arrive here on the process's Binder thread pool, so several can run at
         * once.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch(code) {
                case TRANSACTION_processIntent: {
                    // Throws SecurityException before any argument is read when the caller's token
                    // differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    Intent intent;
                    // A presence flag comes before the Intent: 0 means null, and any other value
                    // means an Intent follows. This mirrors the Proxy's writeInt(1)/writeInt(0).
                    if (0 != data.readInt()) {
                        // createFromParcel reads the Intent fields in the order writeToParcel
                        // wrote them in the Proxy.
                        intent = Intent.CREATOR.createFromParcel(data);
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
                case TRANSACTION_start:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the int flag is read before the
                    // string, in the order the Proxy wrote them.
                    this.start(0 != data.readInt(), data.readString());
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    handled = true;
                    break;
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isRunning();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    break;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder yields a null listener. Across processes each call wraps the
                    // binder in a fresh Proxy, so implementations must match listeners by
                    // asBinder(), not by object identity.
                    ShareScreenListener listener = io.agora.avc.screenshare.ShareScreenListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(listener);
                    reply.writeNoException();
                    handled = true;
                    break;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ShareScreenListener listener = io.agora.avc.screenshare.ShareScreenListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(listener);
                    reply.writeNoException();
                    handled = true;
                    break;
                }
                // Answers Binder's descriptor query with the bare descriptor string and no
                // exception marker before it.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    handled = true;
                    break;
                default:
                    // Unknown codes go to Binder, which handles its built-in transactions and
                    // returns false for any other code.
                    handled = super.onTransact(code, data, reply, flags);
            }

            // A false return reaches the calling Proxy as a false transact result, which is the
            // case where the Proxy tries the default implementation.
            return handled;
        }

        /**
         * The client-side wrapper around a remote binder. Each method obtains two pooled Parcels,
         * writes the token and arguments, and calls transact with flags 0. The caller's thread
         * then waits until the service replies.
         */
        private static class Proxy implements IExternalVideoInputService {
            /**
             * Shared fallback used when the remote does not handle a transaction. It is assigned
             * only through Stub.setDefaultImpl.
             */
            public static IExternalVideoInputService sDefaultImpl;
            /**
             * Once the service process dies, transact on this binder throws DeadObjectException,
             * which is a RemoteException.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the remote binder, not this object, so asInterface on the result builds a
             * new Proxy for the same service.
             */
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void start(boolean watermark, String markText) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(watermark ? 1 : 0);
                    _data.writeString(markText);
                    // When transact returns false, the remote did not handle the code, so the
                    // default implementation answers instead if one is set. The finally block
                    // still recycles both parcels on that early return.
                    if (!this.remote.transact(Stub.TRANSACTION_start, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().start(watermark, markText);
                        return;
                    }

                    // Rethrows an exception that the remote wrote into the reply.
                    _reply.readException();
                } finally {
                    // recycle returns each Parcel to a shared pool, so neither Parcel may be used
                    // after this point.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Only the token is sent, and the reply carries nothing but the exception marker.
             */
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_stop, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().stop();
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
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order is resultCode, then the presence flag, then the Intent,
                    // matching the reads in onTransact case 1.
                    _data.writeInt(resultCode);
                    // For example, a null Intent sends only the 0 flag, so the stub reads 0 and
                    // calls processIntent with null.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(Stub.TRANSACTION_processIntent, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        // On the fallback path, the Intent object is handed over as it is and is
                        // never marshalled.
                        _result = io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().processIntent(resultCode, data);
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

            /**
             * Uses the same reply layout as processIntent: the exception marker, then one int.
             */
            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_isRunning, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        _result = io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().isRunning();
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
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The listener travels as a binder so the service can call back into this
                    // process. A null listener is sent as a null binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        // The fallback receives the listener object itself, not a copy wrapped in
                        // a binder.
                        io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().registerListener(listener);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Matches registerListener exactly except for the transaction code.
             */
            public void unregisterListener(ShareScreenListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(Stub.TRANSACTION_unregisterListener, _data, _reply, 0) && io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.IExternalVideoInputService.Stub.getDefaultImpl().unregisterListener(listener);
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
    public static class DefaultImpl implements IExternalVideoInputService {
        /**
         * When passed to setDefaultImpl as the fallback, this turns an unhandled start or stop
         * into a no-op.
         */
        public void start(boolean watermark, String markText) throws RemoteException {
        }

        public void stop() throws RemoteException {
        }

        /**
         * Under that fallback, both queries report false when the remote does not handle the code.
         */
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

        /**
         * With no binder of its own, this object can be used only within its own process.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
