/*
 * Packages many unrelated deferred actions into one Runnable: each constructor records a numeric
 * task id plus two objects, and run() switches on that id, casts the two objects back and performs
 * the matching action. Several constructors store their first argument in payload and their second
 * in target, so each branch in run() must cast in the same order its constructor stored them. The
 * actions range from building ad inspector JSON and injecting it into a web view, to starting
 * adapter initialization from a JSON settings string, finishing a sign-in exchange, reporting
 * video track metadata, writing a length-prefixed byte array to a stream and releasing an
 * AudioTrack against a shared counter. The three fields are final, so an instance carries exactly
 * one action and repeats that action each time it is run.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.b_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.e_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w9;
import com.google.android.gms.internal.ads.x6;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z4_2;
import com.google.android.gms.internal.ads.z6;
import com.google.android.gms.internal.ads.zzbya;

import account.AccountAccessor;
import account.ResolveAccountResponse;
import ads.AdCallback;
import ads.AdData;
import ads.AdLoadTask;
import ads.AdState;
import ads.AdStatsLog;
import ads.AdWebView;
import ads.AdapterException;
import ads.AdapterHandle;
import ads.AdapterInitListener;
import ads.AdapterInitializer;
import ads.AudioPool;
import ads.Buffer;
import ads.Callback;
import ads.Command;
import ads.Connector;
import ads.Coordinator;
import ads.Event;
import ads.EventQueue;
import ads.EventSink;
import ads.Flags;
import ads.Future;
import ads.Holder;
import ads.InspectorHost;
import ads.InspectorState;
import ads.Item;
import ads.Layout;
import ads.Linker;
import ads.ListeningExecutor;
import ads.Logger;
import ads.Manager;
import ads.Operation;
import ads.Owner;
import ads.PendingState;
import ads.Player;
import ads.PlayerListener;
import ads.Provider;
import ads.Refresher;
import ads.Registry;
import ads.Releasable;
import ads.Renderer;
import ads.Request;
import ads.Result;
import ads.ResultCallback;
import ads.Sender;
import ads.Session;
import ads.Signal;
import ads.Task;
import ads.TaskTracker;
import ads.Track;
import ads.TrackerQueue;
import ads.Video;
import ads.Wrapper;
import ads.Writer;
import apiclient.ClientConnection;
import apiclient.SignInCallbacks;
import apiclient.SignInCoordinator;
import content.ContentStats;
import overlay.OverlayLauncher;
import overlay.OverlayView;
import result.ConnectionStatus;
import services.ServiceRegistry;
import signals.InitCompletionCallback;
import signals.SignalStore;
import signinapi.SignInResponse;
import tasks.ResultSource;
import tracking.TrackerFactory;
import util.ClientLog;
import util.ExecutorHolder;
import util.TaskRunnable;
import wrapper.ObjectHandle;
import wrapper.ObjectWrapper;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overloads are resolved by the compile-time types of both arguments, so for example the two
 * Holder constructors are told apart only by whether the second argument is a Refresher or a
 * Surface.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); the constructors use the values 0 through 29 once each, and any
     * other value falls through to the default branch and does nothing.
     */
    public final int taskId;
    /**
     * Untyped on purpose: its real type depends on taskId, and a branch that casts it to the wrong
     * type throws ClassCastException when run.
     */
    public final Object target;
    public final Object payload;

    /**
     * Context becomes the target and the ResultSource the payload; case 26 builds a Signal from
     * the context and sets it as the task result.
     */
    public DispatchRunnable(Context context, ResultSource resultSource) {
        this.taskId = 26;
        this.target = context;
        this.payload = resultSource;
    }

    public DispatchRunnable(g8 handler, x6 message) {
        this.taskId = 27;
        this.target = handler;
        this.payload = message;
    }

    public DispatchRunnable(Task task, Request request) {
        this.taskId = 29;
        this.target = task;
        this.payload = request;
    }

    public DispatchRunnable(ExecutorHolder holder, ListeningExecutor executor) {
        this.taskId = 2;
        this.target = holder;
        this.payload = executor;
    }

    public DispatchRunnable(f2_2 videoSource, Map map) {
        this.taskId = 15;
        this.target = videoSource;
        this.payload = map;
    }

    public DispatchRunnable(InspectorHost host, String redirectUrl) {
        this.taskId = 19;
        this.target = host;
        this.payload = redirectUrl;
    }

    public DispatchRunnable(Renderer renderer, Context context) {
        this.taskId = 10;
        this.target = renderer;
        this.payload = context;
    }

    public DispatchRunnable(Manager manager, Item item) {
        this.taskId = 23;
        this.target = manager;
        this.payload = item;
    }

    public DispatchRunnable(OverlayView overlayView, Drawable drawable) {
        this.taskId = 1;
        this.target = overlayView;
        this.payload = drawable;
    }

    public DispatchRunnable(SignalStore store, Track[] tracks) {
        this.taskId = 3;
        this.target = store;
        this.payload = tracks;
    }

    /**
     * Argument order is reversed here: the holder goes into payload and the refresher into target,
     * though case 7 reads neither.
     */
    public DispatchRunnable(Holder holder, Refresher refresher) {
        this.taskId = 7;
        this.payload = holder;
        this.target = refresher;
    }

    /**
     * Listener is stored as payload and the MediaPlayer as target, matching the casts in case 13.
     */
    public DispatchRunnable(PlayerListener playerListener, MediaPlayer mediaPlayer) {
        this.taskId = 13;
        this.payload = playerListener;
        this.target = mediaPlayer;
    }

    /**
     * Holder is stored as payload; case 8 reads only its player, and the Surface kept in target is
     * not read there.
     */
    public DispatchRunnable(Holder holder, Surface surface) {
        this.taskId = 8;
        this.payload = holder;
        this.target = surface;
    }

    /**
     * Provider, Connector and Linker each get their own id (20, 21, 22), but all three branches
     * pass the listener to onFailure on their host's callbacks.
     */
    public DispatchRunnable(Provider provider, Listener listener) {
        this.taskId = 20;
        this.target = provider;
        this.payload = listener;
    }

    public DispatchRunnable(Coordinator coordinator, Runnable runnable) {
        this.taskId = 16;
        this.target = coordinator;
        this.payload = runnable;
    }

    /**
     * Reversed order: the coordinator goes into payload and the response into target, which is how
     * case 4 casts them.
     */
    public DispatchRunnable(SignInCoordinator coordinator, SignInResponse response) {
        this.taskId = 4;
        this.payload = coordinator;
        this.target = response;
    }

    public DispatchRunnable(Linker linker, Listener listener) {
        this.taskId = 22;
        this.target = linker;
        this.payload = listener;
    }

    public DispatchRunnable(Connector connector, Listener listener) {
        this.taskId = 21;
        this.target = connector;
        this.payload = listener;
    }

    public DispatchRunnable(b_2 adClient, ObjectHandle viewHandle) {
        this.taskId = 0;
        this.target = adClient;
        this.payload = viewHandle;
    }

    /**
     * Reversed order: the fetcher is the payload and the view the target, matching case 9.
     */
    public DispatchRunnable(r_2 fetcher, View view) {
        this.taskId = 9;
        this.payload = fetcher;
        this.target = view;
    }

    /**
     * Case 12 writes these bytes to the stream with a length prefix and then closes the stream, so
     * the stream is not usable after the task runs.
     */
    public DispatchRunnable(OutputStream outputStream, byte[] bytes) {
        this.taskId = 12;
        this.target = outputStream;
        this.payload = bytes;
    }

    public DispatchRunnable(Layout layout, ViewGroup viewGroup) {
        this.taskId = 17;
        this.target = layout;
        this.payload = viewGroup;
    }

    /**
     * Reversed order: the parcel ends up in target, and case 11 reads field a from the zzbya
     * payload.
     */
    public DispatchRunnable(zzbya overlaySource, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.taskId = 11;
        this.payload = overlaySource;
        this.target = adOverlayInfoParcel;
    }

    /**
     * Writer (id 25) and Sender (id 24) take the same path in run(): the string is sent on the
     * target's channel.
     */
    public DispatchRunnable(Writer writer, String message) {
        this.taskId = 25;
        this.target = writer;
        this.payload = message;
    }

    public DispatchRunnable(Sender sender, String message) {
        this.taskId = 24;
        this.target = sender;
        this.payload = message;
    }

    public DispatchRunnable(AudioTrack audioTrack, Releasable releasable) {
        this.taskId = 28;
        this.target = audioTrack;
        this.payload = releasable;
    }

    public DispatchRunnable(j3_2 initTask, String response) {
        this.taskId = 18;
        this.target = initTask;
        this.payload = response;
    }

    /**
     * Reversed order: registry in payload, pending state in target, as case 6 expects.
     */
    public DispatchRunnable(Registry registry, PendingState pendingState) {
        this.taskId = 6;
        this.payload = registry;
        this.target = pendingState;
    }

    /**
     * Reversed order: buffer in payload, command in target; case 5 puts the command into the
     * buffer's queue.
     */
    public DispatchRunnable(Buffer buffer, Command command) {
        this.taskId = 5;
        this.payload = buffer;
        this.target = command;
    }

    public DispatchRunnable(AdWebView webView, Map map) {
        this.taskId = 14;
        this.target = webView;
        this.payload = map;
    }

    /**
     * Builds the inspector snapshot while holding the state's monitor, adds the redirect URL after
     * the lock is released, and always injects the result into the host view as
     * window.inspectorInfo, even when building the JSON failed partway.
     */
    private final void publishInspectorInfo() {
        InspectorHost host = (InspectorHost) this.target;
        String redirectUrl = (String) this.payload;
        InspectorState state = host.state;
        JSONObject jSONObject;
        // Holding the state's monitor keeps the fields consistent with each other while they are
        // read, and covers the write to networkExtras below.
        synchronized (state) {
            jSONObject = new JSONObject();
            try {
                jSONObject.put("platform", "ANDROID");
                jSONObject.put("sdkVersion", state.sdkVersion);
                jSONObject.put("internalSdkVersion", state.internalSdkVersion);
                jSONObject.put("osVersion", Build.VERSION.RELEASE);
                jSONObject.put("adapters", state.adapters.toJson());
                // The expiry is compared in whole seconds, so the clock's milliseconds are divided
                // by 1000: with an expiry of 1000, a clock at 1,000,500 ms gives 1000, which is
                // not less, so the extras are kept; at 1,001,000 ms it gives 1001 and the extras
                // are reset.
                if (state.networkExtrasExpiry < ServiceRegistry.INSTANCE.clock.currentTimeMillis() / 1000) {
                    // The reset is written back into the shared state, not just the output, so
                    // later snapshots also see "{}" until the state is set again.
                    state.networkExtras = "{}";
                }
                jSONObject.put("networkExtras", state.networkExtras);
                jSONObject.put("adSlots", state.getAdSlots());
                jSONObject.put("appInfo", state.appInfo.toJson());
                // The cld string is parsed into an object; if it is not valid JSON, the
                // JSONException skips every later field, and those already put stay in the output.
                String cld = ((e_2) ServiceRegistry.INSTANCE.sdkState.c()).e().e;
                if (!TextUtils.isEmpty(cld)) {
                    jSONObject.put("cld", new JSONObject(cld));
                }
                // Policy violations are included only when the flag is on and the string is
                // non-empty; they too must parse as a JSON object, or the catch below ends the
                // snapshot.
                if (((Boolean) FlagConfig.INSTANCE.values.get(Flags.INSPECTOR_POLICY_VIOLATIONS)).booleanValue()
                        && !TextUtils.isEmpty(state.policyViolations)) {
                    Logger.debug("Policy violation data: " + state.policyViolations);
                    jSONObject.put("policyViolations", new JSONObject(state.policyViolations));
                }
                if (((Boolean) FlagConfig.INSTANCE.values.get(Flags.INSPECTOR_GESTURE_INFO)).booleanValue()) {
                    jSONObject.put("openAction", state.openAction);
                    jSONObject.put("gesture", state.gesture);
                }
            } catch (JSONException e) {
                ServiceRegistry.INSTANCE.sdkState.f(e, "Inspector.toJson");
                Logger.warn("Ad inspector encountered an error", e);
            }
        }
        // TextUtils.isEmpty treats null the same as empty, so a missing URL adds no key.
        if (!TextUtils.isEmpty(redirectUrl)) {
            try {
                jSONObject.put("redirectUrl", redirectUrl);
            } catch (JSONException ignored) {
            }
        }
        // The view receives the JSON as a string value for the named window variable.
        host.view.injectVariable("window.inspectorInfo", jSONObject.toString());
    }

    /**
     * The finally block runs even if flush or release throws, so the releasable is always marked
     * and the shared counter always decremented.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        Releasable releasable = (Releasable) this.payload;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releasable.markReleased();
            // AudioPool.LOCK guards the counter and the executor field together; when this release
            // brings the count to zero, the executor is shut down and its field cleared, e.g. with
            // a count of 2 the first run leaves 1 and the second shuts the executor down.
            synchronized (AudioPool.LOCK) {
                if (--AudioPool.releaseCount == 0) {
                    AudioPool.releaseExecutor.shutdown();
                    AudioPool.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Each branch casts target and payload to the types its constructor stored and returns right
     * after its action; an unmatched id does nothing.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                b_2 adClient = (b_2) this.target;
                ObjectHandle viewHandle = (ObjectHandle) this.payload;
                // The handle is unwrapped back into a View before being added through l.addView.
                adClient.l.addView((View) ObjectWrapper.unwrap(viewHandle));
                return;
            case 1:
                ((OverlayView) this.target).owner.activity.getWindow().setBackgroundDrawable((Drawable) this.payload);
                return;
            case 2:
                ExecutorHolder holder = (ExecutorHolder) this.target;
                ExecutorService executorService = (ListeningExecutor) this.payload;
                Objects.requireNonNull(holder);
                // When the link handler reports it cannot handle the holder's values, its handle
                // method is called right away on this thread; otherwise the work goes to the
                // executor as a TaskRunnable with code 5.
                if (!ServiceRegistry.INSTANCE.linkHandler.canHandle(holder.context, holder.key, holder.value)) {
                    ServiceRegistry.INSTANCE.linkHandler.handle(holder.context, holder.key, holder.value);
                    return;
                } else {
                    executorService.execute(new TaskRunnable(holder, 5));
                    return;
                }
            case 3:
                SignalStore store = (SignalStore) this.target;
                Track[] tracks = (Track[]) this.payload;
                Objects.requireNonNull(store);
                // Only the first element is used; a null first element ends the task, and an empty
                // array throws ArrayIndexOutOfBoundsException.
                Track track = tracks[0];
                if (track == null) {
                    return;
                }
                z4_2 pendingSignals = store.pendingSignals;
                Future future = s1_2.i(track);
                // The future goes to the front of pendingSignals.a, ahead of earlier entries, and
                // the insert holds the pendingSignals monitor.
                synchronized (pendingSignals) {
                    pendingSignals.a.addFirst(future);
                }
                return;
            case 4:
                // Target holds the response and payload the coordinator, because constructor id 4
                // stores them in that order.
                SignInResponse signInResponse = (SignInResponse) this.target;
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                ConnectionStatus status = signInResponse.status;
                // There are four outcomes: an overall failure passes the response status to
                // onSignInFailed; an account-resolution failure is logged and passes that status;
                // success with a null accessor or null scopes fails with a ConnectionStatus built
                // from 4; otherwise both values are stored on the connection. After any outcome,
                // p() is called on coordinator.client.
                if (status.isSuccess()) {
                    ResolveAccountResponse accountResponse = signInResponse.accountResponse;
                    // A successful response must carry an account response; if it is null, this
                    // throws NullPointerException with the message "null reference".
                    Objects.requireNonNull(accountResponse, "null reference");
                    ConnectionStatus accountStatus = accountResponse.status;
                    if (accountStatus.isSuccess()) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        AccountAccessor accountAccessor = accountResponse.getAccountAccessor();
                        Set<Scope> scopes = coordinator.scopes;
                        ClientConnection connection = (ClientConnection) callbacks;
                        Objects.requireNonNull(connection);
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.onSignInFailed(new ConnectionStatus(4));
                        } else {
                            connection.accountAccessor = accountAccessor;
                            connection.scopes = scopes;
                            // If the service is not ready yet, the accessor and scopes are only
                            // stored on the connection and the client is not called here.
                            if (connection.serviceReady) {
                                connection.client.onSignInComplete(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        ((ClientConnection) coordinator.callbacks).onSignInFailed(accountStatus);
                    }
                } else {
                    ((ClientConnection) coordinator.callbacks).onSignInFailed(status);
                }
                ((a_2) coordinator.client).p();
                return;
            case 5:
                // The put can block; if the thread is interrupted, the command is dropped and the
                // interrupt flag is set again so code further up the stack still sees it.
                try {
                    ((Buffer) this.payload).queue.put((Command) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 6:
                PendingState pendingState = (PendingState) this.target;
                // Clears the pending reference; it runs before the sessions are released.
                if (pendingState.pending != null) {
                    pendingState.pending = null;
                }
                // The size is read once, and each session is released by index through valueAt;
                // the sessions stay in the collection afterwards.
                int size = ((Registry) this.payload).sessions.size();
                for (int i = 0; i < size; i++) {
                    ((Session) ((Registry) this.payload).sessions.valueAt(i)).release();
                }
                return;
            case 7:
                // this task has no work to do
                return;
            case 8:
                // The player is reached through the Holder in payload and cast to y1_2 to read its
                // p field; if p is null, nothing is notified.
                Player videoPlayer = (Player) ((Holder) this.payload).player;
                Video video = ((y1_2) videoPlayer).p;
                if (video != null) {
                    video.onSurfaceChanged();
                }
                return;
            case 9:
                r_2 fetcher = (r_2) this.payload;
                View view = (View) this.target;
                Objects.requireNonNull(fetcher);
                try {
                    // Copies the fetcher's current settings into a fresh n_2, which collects the
                    // content for this view.
                    n_2 content = new n_2(fetcher.i, fetcher.j, fetcher.k, fetcher.l, fetcher.m, fetcher.n, fetcher.o, fetcher.r);
                    Context context = ServiceRegistry.INSTANCE.contextProvider.getContext();
                    // The view is skipped when its tag, stored under the id resource whose name
                    // comes from the CONTENT_FETCH_TAG_ID flag, equals fetcher.p; without a
                    // context or with an empty p, this check is bypassed.
                    if (context != null && !TextUtils.isEmpty(fetcher.p)) {
                        Resources resources = context.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier((String) FlagConfig.INSTANCE.values.get(Flags.CONTENT_FETCH_TAG_ID), "id", context.getPackageName()));
                        if (tag != null && tag.equals(fetcher.p)) {
                            return;
                        }
                    }
                    // fetcher.a walks the view and fills content, returning counts of views and
                    // text; content.b() is called before the counts are checked.
                    ContentStats stats = fetcher.a(view, content);
                    content.b();
                    // When both counts are zero, nothing is queued.
                    if (stats.viewCount != 0 || stats.textCount != 0) {
                        int textCount = stats.textCount;
                        // without text views, only content that is not yet queued is added
                        if (textCount == 0) {
                            // For example, viewCount 3, textCount 0 and content.k 0 returns here
                            // without touching the queue.
                            if (content.k == 0) {
                                return;
                            }
                            o_2 queue = fetcher.g;
                            boolean alreadyQueued;
                            // The duplicate check holds the queue.a monitor, but the add below is
                            // a separate call made after that monitor is released.
                            synchronized (queue.a) {
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        // When text was found, the content is added without any duplicate check.
                        fetcher.g.a(content);
                    }
                    return;
                } catch (Exception e) {
                    Logger.error("Exception in fetchContentOnUIThread", e);
                    p1_2 sdkState = ServiceRegistry.INSTANCE.sdkState;
                    c1_2.d(sdkState.e, sdkState.f).b(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 10:
                ((Renderer) this.target).prepare((Context) this.payload);
                return;
            case 11:
                // Launches the overlay with the Context-like value from the zzbya payload's field
                // a, the parcel from target, and true as the third argument.
                OverlayLauncher.launch(((zzbya) this.payload).a, (AdOverlayInfoParcel) this.target, true);
                return;
            case 12:
                // Writes a four-byte big-endian length followed by the bytes, e.g. a 300-byte
                // array becomes 00 00 01 2C then the 300 bytes, 304 bytes in all.
                OutputStream outputStream = (OutputStream) this.target;
                byte[] bytes = (byte[]) this.payload;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    // Write failures are logged and reported, not rethrown; the finally block
                    // still closes the stream.
                    Logger.error("Error transporting the ad response", e);
                    p1_2 sdkState = ServiceRegistry.INSTANCE.sdkState;
                    c1_2.d(sdkState.e, sdkState.f).b(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // If the wrapper was created, closing it also closes the underlying stream; if
                    // it never was, the raw stream is closed directly. Errors from close are
                    // ignored either way.
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            case 13:
                // Payload is the listener and target the MediaPlayer, the reverse of the
                // constructor's parameter order.
                PlayerListener playerListener = (PlayerListener) this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                // Metadata is gathered only when the VIDEO_METADATA_EVENTS flag is on, an event
                // listener is set and the player is present; the playback callback further down
                // runs in every case.
                if (((Boolean) FlagConfig.INSTANCE.values.get(Flags.VIDEO_METADATA_EVENTS)).booleanValue() && playerListener.eventListener != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap hashMap = new HashMap();
                        for (MediaPlayer.TrackInfo info : trackInfo) {
                            if (info != null) {
                                // Track types follow MediaPlayer.TrackInfo: 1 is video and 2 is
                                // audio; other types, such as subtitles, add nothing.
                                switch (info.getTrackType()) {
                                    case 1:
                                        MediaFormat format = info.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("frame-rate")) {
                                                // The frame rate may be stored as a float or an
                                                // integer; getFloat throws ClassCastException for an
                                                // integer entry, so the integer value is read
                                                // instead.
                                                try {
                                                    hashMap.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                                } catch (ClassCastException e) {
                                                    hashMap.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                                }
                                            }
                                            if (format.containsKey("bitrate")) {
                                                // The bitrate is also kept on the listener, not only
                                                // placed in the event map.
                                                playerListener.bitrate = Integer.valueOf(format.getInteger("bitrate"));
                                                hashMap.put("bitRate", String.valueOf(playerListener.bitrate));
                                            }
                                            if (format.containsKey("width") && format.containsKey("height")) {
                                                // Width and height are joined with an x, e.g. 1920
                                                // and 1080 give "1920x1080".
                                                hashMap.put("resolution", format.getInteger("width") + "x" + format.getInteger("height"));
                                            }
                                            if (format.containsKey("mime")) {
                                                hashMap.put("videoMime", format.getString("mime"));
                                            }
                                            // MediaFormat has the codecs-string key only from API
                                            // 30, so older devices never add videoCodec.
                                            if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                                hashMap.put("videoCodec", format.getString("codecs-string"));
                                            }
                                        }
                                        break;
                                    case 2:
                                        MediaFormat audioFormat = info.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                hashMap.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                                hashMap.put("audioCodec", audioFormat.getString("codecs-string"));
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                        // No event is sent when no keys were found; with several video or audio
                        // tracks, later tracks overwrite the values of earlier ones.
                        if (!hashMap.isEmpty()) {
                            playerListener.eventListener.dispatchEvent("onMetadataEvent", hashMap);
                        }
                    }
                }
                // The playback listener is notified after any metadata event, whatever the flag or
                // player state.
                v1_2 playbackListener = ((PlayerListener) this.payload).playbackListener;
                if (playbackListener != null) {
                    ((w1_2) playbackListener).h();
                    return;
                }
                return;
            case 14:
                EventSink sink = (AdWebView) this.target;
                Map cacheInfo = (Map) this.payload;
                // The cache info map is forwarded unchanged as the onGcacheInfoEvent payload.
                sink.sendEvent("onGcacheInfoEvent", cacheInfo);
                return;
            case 15:
                f2_2 videoSource = (f2_2) this.target;
                Map commandParams = (Map) this.payload;
                // Forwards the command parameters under the name pubVideoCmd through
                // videoSource.d.
                videoSource.d.a("pubVideoCmd", commandParams);
                return;
            case 16:
                Coordinator serviceCoordinator = (Coordinator) this.target;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(serviceCoordinator);
                try {
                    // The runnable is wrapped and handed to the service; if the service returns
                    // false or throws RemoteException, the runnable's delegate runs through the
                    // fallback instead, which needs the runnable to be a Callback.
                    if (!serviceCoordinator.service.runOnService(new ObjectWrapper<>(runnable))) {
                        Coordinator.runFallback(((Callback) runnable).delegate);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Coordinator.runFallback(((Callback) runnable).delegate);
                    return;
                }
            case 17:
                Layout layout = (Layout) this.target;
                // Only whether a ViewGroup was supplied is passed on; the group itself is not
                // used.
                boolean hasContainer = ((ViewGroup) this.payload) != null;
                AdState adState = layout.state;
                if (adState.getContent() != null) {
                    // Formats 1 and 2 report their own number as a string; format 6 reports "2"
                    // and then "1", two calls in all; any other format, or missing content,
                    // reports nothing.
                    if (adState.getFormat() == 2 || adState.getFormat() == 1) {
                        layout.reporter.report(layout.config.slotId, String.valueOf(adState.getFormat()), hasContainer);
                        return;
                    } else if (adState.getFormat() == 6) {
                        layout.reporter.report(layout.config.slotId, "2", hasContainer);
                        layout.reporter.report(layout.config.slotId, "1", hasContainer);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                j3_2 initTask = (j3_2) this.target;
                String settings = (String) this.payload;
                AdapterInitializer initializer = initTask.d;
                // This tracker covers the whole initialization; each adapter gets its own tracker
                // inside the loop.
                TaskTracker tracker = TrackerFactory.create(initializer.context, 5);
                tracker.start();
                try {
                    ArrayList arrayList = new ArrayList();
                    // Settings must contain initializer_settings.config; a missing key or
                    // malformed JSON at this level jumps to the Malformed CLD branch, and no
                    // adapter is started.
                    JSONObject jSONObject = new JSONObject(settings).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        // Each key of the config object is treated as one adapter name, used for
                        // its tracker label, stats, status and creation.
                        String next = keys.next();
                        TaskTracker adapterTracker = TrackerFactory.create(initializer.context, 5);
                        adapterTracker.start();
                        adapterTracker.setLabel(next);
                        // The same object is handed to both the init listener and the ad callback
                        // for this adapter.
                        Object obj = new Object();
                        t1_2 initResult = new t1_2();
                        // The future completes with initResult or fails after the number of
                        // seconds in ADAPTER_INIT_TIMEOUT, timed on the initializer's scheduler.
                        Future timeoutFuture = s1_2.m(initResult, (Long) FlagConfig.INSTANCE.values.get(Flags.ADAPTER_INIT_TIMEOUT), TimeUnit.SECONDS, initializer.scheduler);
                        initializer.statsLog.onAdapterInitStarted(next);
                        initializer.listenerDispatcher.dispatch(new Operation(next, 3));
                        long startTime = ServiceRegistry.INSTANCE.clock.elapsedRealtime();
                        AdapterInitListener initListener = new AdapterInitListener(initializer, obj, initResult, next, startTime, adapterTracker);
                        // The listener runs on the callback executor once the timed future
                        // completes, whether by result or by timeout.
                        timeoutFuture.addListener(initListener, initializer.callbackExecutor);
                        arrayList.add(timeoutFuture);
                        AdCallback adCallback = new AdCallback(initializer, obj, next, startTime, adapterTracker, initResult);
                        // optJSONObject returns null when the adapter's entry is missing or not an
                        // object, so no AdData is collected and the adapter still starts with an
                        // empty list.
                        JSONObject optJSONObject = jSONObject.optJSONObject(next);
                        ArrayList arrayList2 = new ArrayList();
                        if (optJSONObject != null) {
                            // A malformed data array stops collecting at that point; the entries
                            // already added are kept and the adapter is still started.
                            try {
                                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    JSONObject entry = jSONArray.getJSONObject(i);
                                    // A missing format becomes an empty string, and every data
                                    // value is coerced to a string by optString.
                                    String optString = entry.optString("format", "");
                                    JSONObject entryData = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        Iterator<String> dataKeys = entryData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, entryData.optString(dataKey, ""));
                                        }
                                    }
                                    arrayList2.add(new AdData(optString, bundle));
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // Status is set to false with an empty description and 0 before the
                        // adapter is created.
                        initializer.updateAdapterStatus(next, false, "", 0);
                        try {
                            // The adapter is created with an empty JSONObject, not with its entry
                            // from config, and its load task runs on the adapter executor.
                            AdapterHandle adapter = initializer.adapterFactory.create(next, new JSONObject());
                            initializer.adapterExecutor.execute(new AdLoadTask(initializer, adapter, adCallback, arrayList2, next));
                        } catch (AdapterException e) {
                            try {
                                adCallback.onInitializationFailed("Failed to create Adapter.");
                            } catch (RemoteException re) {
                                Logger.error("", re);
                            }
                        }
                    }
                    // After the loop, the timed futures of all adapters are combined, and m8 is
                    // built with them, the callback executor and the completion callback; the m8
                    // instance is not kept here.
                    z6 adapterFutures = z6.q(arrayList);
                    InitCompletionCallback completionCallback = new InitCompletionCallback(initializer, tracker);
                    new m8(adapterFutures, false, initializer.callbackExecutor, completionCallback);
                    return;
                } catch (JSONException e) {
                    ClientLog.error("Malformed CLD response", e);
                    initializer.listenerDispatcher.dispatch(new Event());
                    AdStatsLog statsLog = initializer.statsLog;
                    synchronized (statsLog) {
                        // The stats event is logged only when ADAPTER_STATS_ENABLED is on and
                        // ADAPTER_STATS_SUPPRESSED is off.
                        if (((Boolean) FlagConfig.INSTANCE.values.get(Flags.ADAPTER_STATS_ENABLED)).booleanValue()
                                && !((Boolean) FlagConfig.INSTANCE.values.get(Flags.ADAPTER_STATS_SUPPRESSED)).booleanValue()) {
                            Map event = statsLog.newEvent();
                            HashMap eventMap = (HashMap) event;
                            eventMap.put("action", "aaia");
                            eventMap.put("aair", "MalformedJson");
                            statsLog.events.add(event);
                        }
                    }
                    // The status future fails with the parse error, so anything waiting on it sees
                    // the exception.
                    initializer.statusFuture.setException(e);
                    p1_2 sdkState = ServiceRegistry.INSTANCE.sdkState;
                    c1_2.d(sdkState.e, sdkState.f).b(e, "AdapterInitializer.updateAdapterStatus");
                    TrackerQueue trackerQueue = initializer.trackerQueue;
                    // The overall tracker is closed as a failure carrying the exception and
                    // submitted to the tracker queue.
                    tracker.setError(e);
                    tracker.setSuccess(false);
                    trackerQueue.submit(tracker.build());
                    return;
                }
            case 19:
                publishInspectorInfo();
                return;
            case 20:
                ((Provider) this.target).host.callbacks.onFailure((Listener) this.payload);
                return;
            case 21:
                ((Connector) this.target).host.callbacks.onFailure((Listener) this.payload);
                return;
            case 22:
                ((Linker) this.target).host.callbacks.onFailure((Listener) this.payload);
                return;
            case 23:
                Manager manager = (Manager) this.target;
                Item item = (Item) this.payload;
                // The item is handed to the callback held in the manager's state.
                manager.state.callback.accept(item);
                return;
            case 24:
                ((Sender) this.target).channel.send((String) this.payload);
                return;
            case 25:
                ((Writer) this.target).channel.send((String) this.payload);
                return;
            case 26:
                ResultSource resultSource = (ResultSource) this.payload;
                // Builds the signal from the stored context and completes the result source's task
                // with it.
                Signal signal = Signal.create((Context) this.target, "GLAS", null);
                resultSource.task.setResult(signal);
                return;
            case 27:
                ((g8) this.target).s((x6) this.payload);
                return;
            case 28:
                // Runs the flush, release and shared-counter update in releaseAudioTrack.
                releaseAudioTrack();
                return;
            case 29:
                Task task = (Task) this.target;
                Request request = (Request) this.payload;
                Owner owner = task.owner;
                Wrapper wrapper = (Wrapper) owner;
                v9 player = wrapper.player;
                // Throws NullPointerException when the wrapper has no player, before anything is
                // queued.
                Objects.requireNonNull(player);
                w9 playerImpl = (w9) wrapper.player.p;
                // The result from m() is stored in h under key 1015 and also queued as event 1015
                // with a callback that carries the request; the flush then delivers the queued
                // events.
                Result result = playerImpl.m();
                ResultCallback resultCallback = new ResultCallback(result, request, 0);
                playerImpl.h.put(1015, result);
                EventQueue eventQueue = playerImpl.i;
                eventQueue.queueEvent(1015, resultCallback);
                eventQueue.flushEvents();
                return;
            default:
                // Ids outside 0 through 29 are ignored.
                return;
        }
    }
}
