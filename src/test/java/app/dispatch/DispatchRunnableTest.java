/*
 * Each test builds a DispatchRunnable from a target and one argument, calls run() on the current
 * thread, and then checks what the target recorded or changed. Each block therefore fixes what one
 * pairing of argument types does. The shared fixtures are the calls log, the Robolectric
 * application, an AdapterInitializer whose adapters succeed at once, and a player with one track.
 * AudioPool's counters and ServiceRegistry's handled list are static, so tests set or clear them
 * before use.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdData;
import ads.AdState;
import ads.AdapterInitializer;
import ads.AudioPool;
import ads.Buffer;
import ads.Callback;
import ads.ClientHost;
import ads.Command;
import ads.Connector;
import ads.Coordinator;
import ads.Holder;
import ads.InspectorHost;
import ads.InspectorState;
import ads.Item;
import ads.Layout;
import ads.Linker;
import ads.ListeningExecutor;
import ads.Manager;
import ads.PendingState;
import ads.PlayerListener;
import ads.Provider;
import ads.Registry;
import ads.Releasable;
import ads.Result;
import ads.Sender;
import ads.Signal;
import ads.Task;
import ads.Track;
import ads.Wrapper;
import ads.Writer;
import account.AccountAccessor;
import account.ResolveAccountResponse;
import apiclient.ClientConnection;
import apiclient.SignInCoordinator;
import com.google.android.gms.ads.internal.client.b_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w9;
import com.google.android.gms.internal.ads.x6;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zzbya;
import overlay.OverlayLauncher;
import overlay.OverlayView;
import result.ConnectionStatus;
import services.ServiceRegistry;
import signals.SignalStore;
import signinapi.SignInResponse;
import tasks.ResultSource;
import util.ExecutorHolder;
import wrapper.ObjectWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** DispatchRunnable's thirty tasks, each run on stand-in objects, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * One log for everything a test hands to calls::add; positions such as calls.get(0) hold only
     * while no earlier step in that test has logged anything.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Application context = RuntimeEnvironment.getApplication();

    private AdapterInitializer initializer() {
        // Every adapter the initializer asks for logs its name, then each of its data items, and
        // reports success on the spot. Runnable::run finishes submitted work inside the call, so
        // results are visible as soon as run() returns.
        return new AdapterInitializer(context, (name, config) -> (ctx, callback, data) -> {
            calls.add(name);
            calls.addAll(data);
            callback.onInitializationSucceeded();
        }, Runnable::run);
    }

    /**
     * The single track is built through TrackInfo's non-public (int, MediaFormat) constructor,
     * with type 1, frame rate 30, bitrate 800 and size 640x360; PlayerListener later reports these
     * values.
     */
    private MediaPlayer playerWithVideoTrack() throws Exception {
        MediaFormat format = new MediaFormat();
        format.setInteger("frame-rate", 30);
        format.setInteger("bitrate", 800);
        format.setInteger("width", 640);
        format.setInteger("height", 360);
        Constructor<MediaPlayer.TrackInfo> info = MediaPlayer.TrackInfo.class.getDeclaredConstructor(int.class, MediaFormat.class);
        info.setAccessible(true);
        MediaPlayer.TrackInfo[] tracks = {info.newInstance(1, format)};
        return new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks;
            }
        };
    }

    /** A device's player that reports the format of its video tracks too. */
    @Implements(MediaPlayer.TrackInfo.class)
    public static class TrackFormats {
        @RealObject
        MediaPlayer.TrackInfo real;

        /**
         * Returns the format stored in the real object's mFormat field, so getFormat yields what
         * playerWithVideoTrack put in. The Config annotation on eachTaskDoesItsWork turns this
         * shadow on.
         */
        @Implementation
        protected MediaFormat getFormat() {
            return ReflectionHelpers.getField(real, "mFormat");
        }
    }

    @Test
    @Config(shadows = TrackFormats.class)
    public void eachTaskDoesItsWork() throws Exception {
        FrameLayout container = new FrameLayout(context);
        TextView child = new TextView(context);
        // The wrapped TextView must end up as the container's first child.
        new DispatchRunnable(new b_2(container), new ObjectWrapper<>(child)).run();
        assertSame(child, container.getChildAt(0));

        // create() alone gives the activity a window whose background the next run must replace
        // with this drawable.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ColorDrawable background = new ColorDrawable(0xFF00FF00);
        new DispatchRunnable(new OverlayView(new OverlayView.Owner(activity)), background).run();
        assertSame(background, shadowOf(activity.getWindow()).getBackgroundDrawable());

        // handled is static, so it is cleared first to keep entries from other tests out of the
        // comparison.
        List<String> handled = ServiceRegistry.INSTANCE.linkHandler.handled;
        handled.clear();
        ListeningExecutor executor = new ListeningExecutor(1);
        // A "click" entry is recorded during run() itself and leaves the executor with no tasks.
        new DispatchRunnable(new ExecutorHolder(context, "click", "u"), executor).run();
        assertEquals(List.of("click=u"), handled);
        assertEquals(0, executor.getTaskCount());
        // An "open" entry goes through the executor instead: after shutdown and awaitTermination
        // exactly one task has completed, and handled keeps "name=value" strings in arrival order.
        new DispatchRunnable(new ExecutorHolder(context, "open", "https://example.com/ad"), executor).run();
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, executor.getCompletedTaskCount());
        assertEquals(List.of("click=u", "open=https://example.com/ad"), handled);

        SignalStore store = new SignalStore();
        Track track = new Track();
        // The track must come back from the first pending entry of the store.
        new DispatchRunnable(store, new Track[] {track}).run();
        assertSame(track, store.pendingSignals.a.peekFirst().get());

        // The connection's callback logs the accessor it receives. That accessor must be the one
        // inside a response whose two statuses are 0, and the client must not be left connected.
        ClientConnection connection = new ClientConnection((accessor, scopes) -> calls.add(accessor));
        connection.serviceReady = true;
        a_2 client = new a_2();
        AccountAccessor accessor = new AccountAccessor("a@b");
        SignInResponse ok = new SignInResponse(new ConnectionStatus(0), new ResolveAccountResponse(new ConnectionStatus(0), accessor));
        new DispatchRunnable(new SignInCoordinator(connection, Set.of(new Scope("email")), client), ok).run();
        assertSame(accessor, calls.get(0));
        assertFalse(client.connected);
        SignInResponse failed = new SignInResponse(new ConnectionStatus(7), null);
        // A response with status 7 and no account must leave code 7 in connection.failure.
        new DispatchRunnable(new SignInCoordinator(connection, Set.of(), new a_2()), failed).run();
        assertEquals(7, connection.failure.code);

        Buffer buffer = new Buffer();
        Command command = new Command();
        // The command must sit at the head of the buffer's queue.
        new DispatchRunnable(buffer, command).run();
        assertSame(command, buffer.queue.peek());

        Registry registry = new Registry();
        registry.sessions.put(1, () -> calls.add("released"));
        PendingState pending = new PendingState();
        pending.pending = new Object();
        // Running clears the pending value and releases the registered session, whose lambda logs
        // "released".
        new DispatchRunnable(registry, pending).run();
        assertNull(pending.pending);
        assertTrue(calls.contains("released"));

        // This first pair only has to run without throwing; the second must reach the lambda
        // assigned to the player when given a null Surface.
        new DispatchRunnable(new Holder(new y1_2()), new ads.Refresher()).run();
        y1_2 player = new y1_2();
        player.p = () -> calls.add("surface");
        new DispatchRunnable(new Holder(player), (Surface) null).run();
        assertTrue(calls.contains("surface"));

        LinearLayout page = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setText("pay your bill");
        page.addView(text);
        r_2 fetcher = new r_2();
        new DispatchRunnable(fetcher, page).run();
        assertEquals(3, fetcher.g.c.get(0).k);

        // A method reference used as the target must receive the activity itself.
        new DispatchRunnable(calls::add, activity).run();
        assertTrue(calls.contains(activity));

        // The parcel must become a started activity with OverlayLauncher.ACTION, read back from
        // Robolectric's record of started intents.
        new DispatchRunnable(new zzbya(context), new AdOverlayInfoParcel()).run();
        assertEquals(OverlayLauncher.ACTION, shadowOf(context).getNextStartedActivity().getAction());

        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // One payload byte 7 becomes 0, 0, 0, 1 and then 7: a four-byte big-endian length comes
        // before the data.
        new DispatchRunnable(frame, new byte[] {7}).run();
        assertArrayEquals(new byte[] {0, 0, 0, 1, 7}, frame.toByteArray());

        List<Object> events = new ArrayList<>();
        // The cast to w1_2 decides which interface the second lambda implements. The listener must
        // first send the track's frame rate, bitrate and resolution as strings, and only then call
        // that lambda.
        PlayerListener listener = new PlayerListener((name, params) -> events.add(params), (w1_2) () -> events.add("ready"));
        new DispatchRunnable(listener, playerWithVideoTrack()).run();
        assertEquals(Map.of("frameRate", "30", "bitRate", "800", "resolution", "640x360"), events.get(0));
        assertEquals("ready", events.get(1));

        // Both runs pass an empty map; the web view target must receive the event
        // "onGcacheInfoEvent", and the f2_2 target "pubVideoCmd".
        new DispatchRunnable((ads.AdWebView) (name, params) -> calls.add(name), Map.of()).run();
        assertTrue(calls.contains("onGcacheInfoEvent"));
        new DispatchRunnable(new f2_2((name, params) -> calls.add(name)), Map.of()).run();
        assertTrue(calls.contains("pubVideoCmd"));

        // When the coordinator's function answers false, the Callback's runnable must still run.
        new DispatchRunnable(new Coordinator(work -> false), new Callback(() -> calls.add("fallback"))).run();
        assertTrue(calls.contains("fallback"));

        List<String> reports = new ArrayList<>();
        // For an ad with id "ad", the report joins slot "s", format 1 and true into "s1true".
        new DispatchRunnable(new Layout(new AdState("ad", 1), (slot, format, has) -> reports.add(slot + format + has), new Layout.Config("s")), new FrameLayout(context)).run();
        assertEquals(List.of("s1true"), reports);

        AdapterInitializer initializer = initializer();
        // An adapter named A with an empty config must end up marked ready in adapterReady.
        new DispatchRunnable(new j3_2(initializer), "{\"initializer_settings\":{\"config\":{\"A\":{}}}}").run();
        assertEquals(Boolean.TRUE, initializer.adapterReady.get("A"));

        List<String> injected = new ArrayList<>();
        // With an empty redirect, the injected call is named window.inspectorInfo, and its JSON
        // starts with the platform field set to ANDROID.
        new DispatchRunnable(new InspectorHost(new InspectorState(), (name, json) -> injected.add(name + json)), "").run();
        assertTrue(injected.get(0).startsWith("window.inspectorInfo{\"platform\":\"ANDROID\""));

        Listener failure = new Listener();
        List<Object> failures = new ArrayList<>();
        ClientHost host = new ClientHost(failures::add);
        // Provider, Connector and Linker must each hand the same failure object to the host's
        // sink, giving three entries.
        new DispatchRunnable(new Provider(host), failure).run();
        new DispatchRunnable(new Connector(host), failure).run();
        new DispatchRunnable(new Linker(host), failure).run();
        assertEquals(List.of(failure, failure, failure), failures);

        Item item = new Item();
        // Manager must pass the item to its state's consumer, and Sender and Writer must pass
        // their strings, in run order.
        new DispatchRunnable(new Manager(new Manager.State(calls::add)), item).run();
        assertTrue(calls.contains(item));
        List<String> sent = new ArrayList<>();
        new DispatchRunnable(new Sender(sent::add), "s").run();
        new DispatchRunnable(new Writer(sent::add), "w").run();
        assertEquals(List.of("s", "w"), sent);

        ResultSource source = new ResultSource();
        // Given the application context, the source's task must complete with a Signal named
        // "GLAS".
        new DispatchRunnable(context, source).run();
        assertEquals("GLAS", ((Signal) source.task.get()).name);

        x6 message = new x6();
        // The method-reference target also receives an x6 message unchanged.
        new DispatchRunnable(calls::add, message).run();
        assertTrue(calls.contains(message));

        Releasable releasable = new Releasable();
        // A releaseCount of 1 with a fresh executor makes this run the last release: the
        // Releasable is released, and the static executor field is cleared.
        AudioPool.releaseCount = 1;
        AudioPool.releaseExecutor = Executors.newSingleThreadExecutor();
        new DispatchRunnable(new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM), releasable).run();
        assertTrue(releasable.released);
        assertNull(AudioPool.releaseExecutor);

        w9 played = new w9();
        List<Result> results = new ArrayList<>();
        // Exactly one Result must arrive, and it must be the one the assertion reads from played.
        new DispatchRunnable(new Task(new Wrapper(new v9(played))), results::add).run();
        assertEquals(List.of(played.h.get(1015)), results);
    }

    @Test
    public void frameIsLengthPrefixedAndStreamAlwaysClosed() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 300 bytes give the prefix 0, 0, 1, 0x2C, since 1*256+44 = 300, so the frame holds 304
        // bytes in all.
        new DispatchRunnable(out, new byte[300]).run();
        byte[] frame = out.toByteArray();
        assertEquals(304, frame.length);
        assertArrayEquals(new byte[] {0, 0, 1, 0x2C}, java.util.Arrays.copyOf(frame, 4));
        boolean[] closed = {false};
        // A stream that fails on every write must still be closed, and run() must not let the
        // IOException escape.
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("broken pipe");
            }

            public void close() {
                closed[0] = true;
            }
        };
        new DispatchRunnable(broken, new byte[3]).run();
        assertTrue(closed[0]);
    }

    @Test
    public void initializerSettingsStartAdaptersOrReportMalformedJson() throws Exception {
        AdapterInitializer initializer = initializer();
        // The config holds one adapter A with a banner item whose data has a string and a number.
        new DispatchRunnable(new j3_2(initializer), "{\"initializer_settings\":{\"config\":{\"A\":{\"data\":[{\"format\":\"banner\",\"data\":{\"k\":\"v\",\"n\":2}}]}}}}").run();
        // calls shows the adapter name first and then its AdData; the number 2 reads back as the
        // string "2".
        assertEquals("A", calls.get(0));
        AdData data = (AdData) calls.get(1);
        assertEquals("banner", data.format);
        assertEquals("v", data.data.getString("k"));
        assertEquals("2", data.data.getString("n"));
        // Success also settles statusFuture to {A=true} and records A as started.
        assertEquals(Map.of("A", true), initializer.statusFuture.get());
        assertEquals(List.of("A"), initializer.statsLog.started);

        AdapterInitializer broken = initializer();
        // Truncated JSON fails statusFuture with a JSONException, logs "MalformedJson" under aair,
        // submits a tracker entry with success false, and marks no adapter ready.
        new DispatchRunnable(new j3_2(broken), "{\"initializer_settings\":").run();
        assertTrue(broken.statusFuture.getException() instanceof org.json.JSONException);
        assertEquals("MalformedJson", broken.statsLog.events.get(0).get("aair"));
        assertEquals(false, broken.trackerQueue.submitted.get(0).get("success"));
        assertTrue(broken.adapterReady.isEmpty());
    }

    @Test
    public void inspectorResetsExpiredExtrasAndAddsRedirect() throws Exception {
        InspectorState state = new InspectorState();
        state.networkExtras = "{\"a\":1}";
        // An expiry of Long.MAX_VALUE keeps the extras from expiring, so they are sent as given
        // and the redirect is added.
        state.networkExtrasExpiry = Long.MAX_VALUE;
        List<String> json = new ArrayList<>();
        new DispatchRunnable(new InspectorHost(state, (name, value) -> json.add(value)), "https://r").run();
        JSONObject live = new JSONObject(json.get(0));
        assertEquals("{\"a\":1}", live.getString("networkExtras"));
        assertEquals("https://r", live.getString("redirectUrl"));
        // An expiry of 0 has already passed, so the extras reset to "{}" in both the output and
        // the shared state. A null redirect adds no redirectUrl key.
        state.networkExtrasExpiry = 0;
        new DispatchRunnable(new InspectorHost(state, (name, value) -> json.add(value)), null).run();
        JSONObject expired = new JSONObject(json.get(1));
        assertEquals("{}", expired.getString("networkExtras"));
        assertFalse(expired.has("redirectUrl"));
        assertEquals("{}", state.networkExtras);
    }

    @Test
    public void formatReportByFormat() {
        // Expected reports: format 1 gives "1", 2 gives "2", 6 gives "2" then "1", and 3 gives
        // none; a null container is accepted.
        for (int format : new int[] {1, 2, 6, 3}) {
            List<String> reports = new ArrayList<>();
            new DispatchRunnable(new Layout(new AdState("ad", format), (slot, reported, has) -> reports.add(reported), new Layout.Config("s")), null).run();
            assertEquals(format == 6 ? List.of("2", "1") : format == 3 ? List.of() : List.of(String.valueOf(format)), reports);
        }
        List<String> none = new ArrayList<>();
        // An AdState with a null id reports nothing, even for format 1.
        new DispatchRunnable(new Layout(new AdState(null, 1), (slot, reported, has) -> none.add(reported), new Layout.Config("s")), null).run();
        assertTrue(none.isEmpty());
    }

    @Test
    public void audioReleaseShutsExecutorOnLastRelease() {
        // Counting down from 2: the first release leaves 1 with the executor still running. The
        // second reaches 0, shuts the executor down and nulls the field.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioPool.releaseExecutor = executor;
        AudioPool.releaseCount = 2;
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
        new DispatchRunnable(track, new Releasable()).run();
        assertEquals(1, AudioPool.releaseCount);
        assertFalse(executor.isShutdown());
        new DispatchRunnable(track, new Releasable()).run();
        assertEquals(0, AudioPool.releaseCount);
        assertTrue(executor.isShutdown());
        assertNull(AudioPool.releaseExecutor);
    }
}
