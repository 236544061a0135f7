/*
 * Queues IPC requests on a current IpcConnection and returns the task tied to each request's
 * completion source. A process-wide instance is created lazily under the class lock, with a
 * one-thread scheduled executor. When the current connection refuses a request, a fresh connection
 * replaces it and takes that request, so later requests go to the new one.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public final Object appContext;
    public final Object scheduler;
    public Object requestQueue;
    public int state;
    public static MessengerIpcClient instance;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.requestQueue = new IpcConnection(this);
        this.state = 1;
        this.scheduler = scheduledExecutorService;
        // Keeps the application context rather than the one passed, so the shared instance does
        // not hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    public MessengerIpcClient(Dependency first, Dependency second, Dependency third, int state) {
        this.appContext = first;
        this.scheduler = second;
        this.requestQueue = third;
        this.state = state;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            zze.zza();
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Synchronized so that the refusal check, the replacement of requestQueue and the enqueue
     * happen as one step for concurrent callers.
     */
    public synchronized Task sendRequest(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        if (!((IpcConnection) requestQueue).enqueue(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.requestQueue = connection;
            connection.enqueue(request);
        }
        return request.completionSource.getTask();
    }
}
