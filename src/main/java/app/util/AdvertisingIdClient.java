package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.StringCrypt;
import app.sdk.core.ads.common.error.MainThreadException;
import app.sdk.core.ads.common.error.ServiceException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdClient {
    public static AdIdInfo fetchIdInfo(Context context) throws ServiceException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new MainThreadException(StringCrypt.decrypt(""));
        }

        try {
            context.getPackageManager().getPackageInfo(StringCrypt.decrypt(""), 0);
        } catch (Exception e) {
            throw new ServiceException(e.toString());
        }

        ServiceWaiter conn = new ServiceWaiter();
        Intent intent = new Intent(StringCrypt.decrypt(""));
        intent.setPackage(StringCrypt.decrypt(""));
        if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            try {
                IBinder ibinder = conn.takeBinder();
                if (ibinder == null) {
                    throw new ServiceException(StringCrypt.decrypt(""));
                }

                AdIdServiceProxy helper = new AdIdServiceProxy(ibinder);
                return new AdIdInfo(helper.getId(), helper.isLimitTrackingEnabled(true));
            } catch (Exception e) {
                throw new ServiceException(e.toString());
            } finally {
                context.unbindService(conn);
            }
        }

        throw new ServiceException(StringCrypt.decrypt(""));
    }

    public final static class ServiceWaiter implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue;
        public boolean bound;

        public ServiceWaiter() {
            binderQueue = new LinkedBlockingQueue<>(1);
            bound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public IBinder takeBinder() throws InterruptedException {
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            return binderQueue.poll(11, TimeUnit.SECONDS);
        }
    }

    public final static class AdIdServiceProxy implements IInterface {
        public IBinder binderInstance;

        public AdIdServiceProxy(IBinder binder) {
            this.binderInstance = binder;
        }

        @Override
        public IBinder asBinder() {
            return this.binderInstance;
        }

        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken(StringCrypt.decrypt(""));
                binderInstance.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return id;
        }

        public boolean isLimitTrackingEnabled(boolean paramBoolean) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking;
            try {
                data.writeInterfaceToken(StringCrypt.decrypt(""));
                data.writeInt(paramBoolean ? 1 : 0);
                binderInstance.transact(2, data, reply, 0);
                reply.readException();
                limitAdTracking = reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
            return limitAdTracking;
        }
    }

    public final static class AdIdInfo {
        public final String advertisingId;

        public AdIdInfo(String advertisingId, boolean isLimitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
        }

        public String getAdvertisingId() {
            return this.advertisingId;
        }
    }
}
