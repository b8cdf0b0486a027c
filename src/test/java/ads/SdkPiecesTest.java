/*
 * The tests feed hand-built hosts, loaders and collections into the ad SDK classes, record what
 * comes back, and compare it with an exact expected order. The last two tests fix how
 * CollectionArrays copies collections and which Bundle keys the navigation Args classes require.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import adclient.AdRequestSpec;
import adload.LoadFailure;
import app.config.ProductFeatures;
import app.printing.DeleteFragmentArgs;
import app.printing.ShowMepcoBillsArgs;
import app.util.collections.CollectionArrays;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.g2_2;
import primaryad.PrimaryLoadedAd;
import secondaryad.SecondaryLoadedAd;
import wrapping.ValueWrapper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK pieces run from their public classes on stand-in objects, and the app's argument rules. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    /**
     * One flat log shared by the host below and the loader in nativeAdPiecesWork; JUnit creates a
     * new instance for each test, so the log starts empty each time.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * A failure logs one "error@assetPath" string, while a success logs "appId@assetPath" followed
     * by the ad object, so a success takes two slots.
     */
    private final AdCallbackHost host = new AdCallbackHost() {
        public void reportFailure(String error, String assetPath) {
            calls.add(error + "@" + assetPath);
        }

        public void reportSuccess(String appId, Object ad, String assetPath) {
            calls.add(appId + "@" + assetPath);
            calls.add(ad);
        }
    };

    @Test
    public void callbackAdapterReportsToHost() {
        PrimaryLoadedAd primary = new PrimaryLoadedAd();
        // Success reports look the same whether the last argument is 0 with a PrimaryLoadedAd or 1
        // with a SecondaryLoadedAd.
        new CallbackAdapter(host, "app", "asset", 0).onSuccess(primary);
        SecondaryLoadedAd secondary = new SecondaryLoadedAd();
        new CallbackAdapter(host, "app", "asset", 1).onSuccess(secondary);
        // LoadFailure(3, "no fill") reaches the host as the error text "3: no fill": code, colon,
        // space, then message.
        new CallbackAdapter(host, "app", "asset", 1).onFailure(new LoadFailure(3, "no fill"));
        assertEquals(List.of("app@asset", primary, "app@asset", secondary, "3: no fill@asset"), calls);
    }

    /**
     * Keeps only the last message sent, as a one-entry map from name to params, and stays null
     * when nothing is sent.
     */
    private static class Page implements WebViewHost, MessageSender {
        Map sent;

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        public void send(String name, Map params) {
            sent = Map.of(name, params);
        }
    }

    @Test
    public void canOpenUrlsAnswersPerEntry() {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dial";
        // A resolver is registered for exactly this dial intent, so only an entry with that URI
        // and that action can be opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        Page page = new Page();
        // The urls value is split on commas, and an entry may carry its action after a semicolon.
        // The answer map uses each whole entry as its key, and the plain web entry comes back
        // false because nothing resolves it.
        CanOpenUrlsHandler.INSTANCE.handle(page, Map.of("urls", "tel:1;" + Intent.ACTION_DIAL + ",https://x"));
        assertEquals(Map.of("openableURLs", Map.of("tel:1;" + Intent.ACTION_DIAL, true, "https://x", false)), page.sent);
        Page empty = new Page();
        // An empty urls value sends no message at all, so sent stays null.
        CanOpenUrlsHandler.INSTANCE.handle(empty, Map.of("urls", ""));
        assertNull(empty.sent);
    }

    @Test
    public void nativeAdPiecesWork() throws Exception {
        // The overrides log what the wrapper hands them: the listener's wrapper field, the
        // request, then the strings "cancel" and "destroy".
        d4_2 loader = new d4_2() {
            public void r3(NativeAdLoadListener listener) {
                calls.add(listener.wrapper);
            }

            public void E1(ValueWrapper<?> value) {
                calls.add("cancel");
            }

            public void l1(AdRequestSpec request) {
                calls.add(request);
            }

            public void O() {
                calls.add("destroy");
            }
        };
        NativeAdLoaderWrapper wrapper = new NativeAdLoaderWrapper(1L, RuntimeEnvironment.getApplication(), new NativeAdLoaderCallback() {
        }, new g2_2(() -> loader), "unit");
        AdRequestSpec request = new AdRequestSpec();
        wrapper.loadAd(request);
        wrapper.cancel();
        wrapper.destroy();
        // The expected order shows loadAd passing a listener that points back to this wrapper,
        // before the request itself; cancel and destroy then each reach the loader once.
        assertEquals(List.of(wrapper, request, "cancel", "destroy"), calls);

        List<UnifiedNativeAd> loaded = new ArrayList<>();
        OnUnifiedNativeAdLoadedListenerStub stub = new OnUnifiedNativeAdLoadedListenerStub() {
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                loaded.add(ad);
            }
        };
        Binder remote = new Binder();
        // The parcel carries the listener interface token followed by the remote binder.
        // Transaction 1 must yield an ad backed by that same binder, while code 2 returns false.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        data.writeStrongBinder(remote);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, data, reply, 0));
        assertSame(remote, loaded.get(0).asBinder());
        assertFalse(stub.handleTransaction(2, Parcel.obtain(), reply, 0));

        NativeAdDeprecatedMessage message = NativeAdDeprecatedMessage.getDefaultInstance();
        // dynamicMethod answers by its first argument: 1 gives the byte 1, 4 a new object, 5 a
        // ProtoBuilder, and 6 the default instance itself.
        assertEquals((byte) 1, message.dynamicMethod(1, null, null));
        assertNotSame(message, message.dynamicMethod(4, null, null));
        assertTrue(message.dynamicMethod(5, null, null) instanceof ProtoBuilder);
        assertSame(message, message.dynamicMethod(6, null, null));
        assertTrue(message.getItems().isEmpty());
        // NativeAdProtoHolder must share that same default instance and also hold an instance of
        // the message type.
        NativeAdProtoHolder holder = new NativeAdProtoHolder();
        assertSame(message, holder.defaultInstance);
        assertTrue(holder.instance instanceof NativeAdDeprecatedMessage);

        assertEquals("additional_video_csi", ProductFeatures.allFeatures[0].name);
        // A non-empty list is copied element by element, while an empty one returns the shared
        // EMPTY_ARRAY rather than a new array.
        assertArrayEquals(new Object[] {1, 2}, CollectionArrays.toArray(List.of(1, 2)));
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toArray(List.of()));
    }

    /** A collection whose reported size is not what its iterator gives. */
    private static class Lying extends AbstractCollection<Object> {
        final int reported;
        final List<Object> items;

        Lying(int reported, Object... items) {
            this.reported = reported;
            this.items = Arrays.asList(items);
        }

        public Iterator<Object> iterator() {
            return items.iterator();
        }

        public int size() {
            return reported;
        }
    }

    @Test
    public void collectionArraysFollowTheIterator() {
        // toArray trusts the iterator over size(): three items reporting size 2 give three slots,
        // one item reporting 3 gives one slot, and no items give EMPTY_ARRAY.
        assertArrayEquals(new Object[] {1, 2, 3}, CollectionArrays.toArray(new Lying(2, 1, 2, 3)));
        assertArrayEquals(new Object[] {1}, CollectionArrays.toArray(new Lying(3, 1)));
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toArray(new Lying(2)));
        String[] roomy = {"a", "b", "c", "d"};
        // With room to spare, the target itself is returned, filled from index 0. The slot just
        // after the last element is set to null, and later slots keep their values, here "d".
        Object[] into = CollectionArrays.toArrayInto(new Lying(2, "x", "y"), roomy);
        assertSame(roomy, into);
        assertArrayEquals(new Object[] {"x", "y", null, "d"}, into);
        // When the target is too short, a new array is made with the target's component type, so
        // String[] stays String[] even though size() reported 1.
        Object[] grown = CollectionArrays.toArrayInto(new Lying(1, "x", "y", "z"), new String[1]);
        assertArrayEquals(new String[] {"x", "y", "z"}, grown);
        assertEquals(String[].class, grown.getClass());
        // The reported size of 3 is ignored: the one real item fits the one-slot target, which
        // comes back holding just "x".
        Object[] small = CollectionArrays.toArrayInto(new Lying(3, "x"), new String[1]);
        assertArrayEquals(new Object[] {"x"}, small);
        String[] cleared = {"a"};
        // An empty collection still writes null into slot 0 of a non-empty target.
        CollectionArrays.toArrayInto(new Lying(0), cleared);
        assertNull(cleared[0]);
    }

    @Test
    public void argsNeedBothKeys() {
        Bundle bill = new Bundle();
        bill.putString("url", "u");
        // A missing key throws IllegalArgumentException, but a key that is present with a null
        // value is accepted and gives a null field.
        assertThrows(IllegalArgumentException.class, () -> ShowMepcoBillsArgs.fromBundle(bill));
        bill.putString("customerID", null);
        assertEquals(new ShowMepcoBillsArgs("u", null), ShowMepcoBillsArgs.fromBundle(bill));
        Bundle delete = new Bundle();
        delete.putString("getRecievedListId", "1");
        // DeleteFragmentArgs needs both keys that MenuClickListener writes, and its constructor
        // takes the name first and the id second.
        assertThrows(IllegalArgumentException.class, () -> DeleteFragmentArgs.fromBundle(delete));
        delete.putString("getRecievedListName", "Home");
        assertEquals(new DeleteFragmentArgs("Home", "1"), DeleteFragmentArgs.fromBundle(delete));
    }
}
