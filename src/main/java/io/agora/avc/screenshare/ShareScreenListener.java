/*
 * Defines a one-method Binder callback that carries an integer screen-share status between
 * processes. Stub is the receiving side: onTransact unpacks transaction code 1 and hands the
 * status to the subclass's onStatusChanged. asInterface returns the local object when the binder
 * is in this process, and otherwise wraps it in Proxy. Proxy writes the token and status into a
 * Parcel and calls transact. If transact reports the call as unhandled, Proxy falls back to a
 * process-wide listener that can be registered once.
 */
package io.agora.avc.screenshare;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ShareScreenListener extends IInterface {
    void onStatusChanged(int status) throws RemoteException;

    public static abstract class Stub extends Binder implements ShareScreenListener {
        private static final String DESCRIPTOR = "io.agora.avc.screenshare.IShareScreenListener";
        static final int TRANSACTION_onStatusChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ShareScreenListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface finds the object attached in the Stub constructor only when
                // that object lives in this process, so same-process callers skip parceling.
                return iin != null && iin instanceof ShareScreenListener ? (ShareScreenListener)iin : new io.agora.avc.screenshare.ShareScreenListener.Stub.Proxy(obj);
            }
        }

        // May only be set once; a second call throws even with a null argument.
        public static boolean setDefaultImpl(ShareScreenListener impl) {
            if (io.agora.avc.screenshare.ShareScreenListener.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    io.agora.avc.screenshare.ShareScreenListener.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static ShareScreenListener getDefaultImpl() {
            return io.agora.avc.screenshare.ShareScreenListener.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch(code) {
                case TRANSACTION_onStatusChanged:
                    // enforceInterface consumes the token that Proxy writes first, so it must run
                    // before readInt.
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.onStatusChanged(status);
                    reply.writeNoException();
                    handled = true;
                    break;
                // Answers Binder's standard descriptor query by writing the descriptor into reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        private static class Proxy implements ShareScreenListener {
            /**
             * Shared by every Proxy in the process and written by Stub.setDefaultImpl.
             */
            public static ShareScreenListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onStatusChanged(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    // transact returning false means the remote side did not handle the code. In
                    // that case a registered fallback receives the status locally, and the reply
                    // is never read.
                    if (!this.remote.transact(Stub.TRANSACTION_onStatusChanged, _data, _reply, 0) && io.agora.avc.screenshare.ShareScreenListener.Stub.getDefaultImpl() != null) {
                        io.agora.avc.screenshare.ShareScreenListener.Stub.getDefaultImpl().onStatusChanged(status);
                        return;
                    }

                    // Rethrows on the caller's side any exception the remote side recorded in the
                    // reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early fallback
                    // return.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * A no-op listener with a null binder, suitable as the fallback passed to setDefaultImpl.
     */
    public static class DefaultImpl implements ShareScreenListener {
        public void onStatusChanged(int status) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
