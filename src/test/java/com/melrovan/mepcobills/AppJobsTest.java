/*
 * Drives MainActivity end to end under Robolectric: each test launches the activity, moves through
 * the navigation graph by clicking tabs and buttons, and then checks screens, dialogs, toasts, the
 * clipboard, database rows and started intents. The helpers all read the shared activity field, so
 * launch must run first in every test. Every click idles the main looper, so fragment transactions
 * and navigation are committed before the next assertion reads the fragment tree. Rows are written
 * straight into the app's database before launch, so the home list shows them when it is first
 * built. Two custom shadows replace WebView printing and PrintManager for the print test only.
 */
package com.melrovan.mepcobills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.melrovan.mepcobills.Fragments.DeleteFragment;
import com.melrovan.mepcobills.Fragments.ShowMepcoBills;
import com.melrovan.mepcobills.Fragments.getReferenceNumber;

import db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's jobs, run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Set only by launch; nav, fragment, tab and homeList dereference it, so calling them before
     * launch throws a NullPointerException.
     */
    private MainActivity activity;

    private MainActivity launch() {
        // setup() drives the activity through create, start, resume and visible in one call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Advancing the clock by one second runs tasks posted with a delay up to then, so startup
        // work has finished before any assertion.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity = controller.get();
        return activity;
    }

    private NavController nav() {
        // The cast assumes fragmentContainer holds the NavHostFragment; any other fragment there
        // would throw ClassCastException.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Destinations, including dialog destinations, live in the host's child fragment manager,
        // not the activity's, so the search has to look there; the first instance of the type
        // wins.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Null means no fragment of that type is attached, which tests use to prove a dialog was
        // dismissed.
        return null;
    }

    private void click(View view) {
        view.performClick();
        // performClick runs the listener at once, but navigation commits through posted work, so
        // without this idle the new destination would not yet be visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int id) {
        // The id is used both as a destination and as a clickable view in the activity, as the
        // start test shows for MoreFragment.
        click(activity.findViewById(id));
    }

    private static void saveRow(String title, String number) {
        // Uses a separate helper on the application context, so the row is already stored when the
        // activity's own code reads the table.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("reference_Title", title);
        values.put("Company_Name", "MEPCO");
        values.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/mepcobill/");
        values.put("ReferenceNumber", number);
        // insert reports failure by returning -1 rather than throwing; the result is not checked,
        // so a wrong column name shows up only as a missing row in later asserts.
        helper.getDatabase().insert("user_Reference_Number", null, values);
    }

    private static IntentFilter viewFilter(String... schemes) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit activity intents match only filters that declare CATEGORY_DEFAULT, so without
        // it the registered fake apps would never resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        return filter;
    }

    private RecyclerView homeList() {
        RecyclerView list = activity.findViewById(R.id.homeRecyclerView);
        // Under Robolectric the list has no real window, so its children are not created until it
        // is measured and laid out; without this, getChildAt(0) returns null. A 480 by 800 area is
        // enough to hold both seeded rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private getReferenceNumber openReferenceDialog() {
        // From the Add Bill tab, addBillButton opens the reference dialog, whose destination is
        // getReferenceNumber3.
        tab(R.id.AddBillFragment);
        click(activity.findViewById(R.id.addBillButton));
        return fragment(getReferenceNumber.class);
    }

    private ShowMepcoBills submit(String number) {
        getReferenceNumber dialog = openReferenceDialog();
        ((EditText) dialog.requireView().findViewById(R.id.getReferenceNumber)).setText(number);
        click(dialog.requireView().findViewById(R.id.btnSearch));
        // Null when validation kept the dialog open instead of navigating.
        return fragment(ShowMepcoBills.class);
    }

    @Test
    public void startShowsHomeWithBottomNavigation() {
        launch();
        // The start destination is HomeFragment.
        assertEquals(R.id.HomeFragment, nav().getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.bottom_navigation_id));
        assertNotNull(activity.findViewById(R.id.MoreFragment));
    }

    @Test
    public void noInternetDialogFinishesOnOk() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network reported before launch, the app shows its no-internet dialog
        // during startup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        // The cast to the androidx AlertDialog matches how the app builds this dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so OK is the only way out, and OK finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeListsSavedRowsAndTapCopiesNumber() {
        // A single saved row becomes child 0 of the home list.
        saveRow("Home", "04123456789012");
        launch();
        View row = homeList().getChildAt(0);
        assertEquals("Home", ((TextView) row.findViewById(R.id.referenceTitle)).getText().toString());
        assertEquals("MEPCO", ((TextView) row.findViewById(R.id.companyName)).getText().toString());
        assertEquals("04123456789012", ((TextView) row.findViewById(R.id.referenceNumber)).getText().toString());
        // Tapping the row layout copies the reference number, read back from the first item of the
        // primary clip.
        click(row.findViewById(R.id.rowLayout));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("04123456789012", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rowMenuDeletesThroughDeleteDialog() {
        saveRow("Home", "04123456789012");
        saveRow("Shop", "28123456789012");
        launch();
        // Rows appear in the order they were inserted, so child 0 is "Home" and the popup acts on
        // it.
        click(homeList().getChildAt(0).findViewById(R.id.menu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Copy", popup.getMenu().getItem(0).getTitle().toString());
        assertEquals("Delete", popup.getMenu().getItem(1).getTitle().toString());
        // The popup is never shown as a real window here, so its listener is called directly with
        // item 1, "Delete".
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        // The idle lets the navigation to DeleteFragment commit before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        DeleteFragment delete = fragment(DeleteFragment.class);
        // The confirmation text is built from the row's title.
        assertEquals("Delete Home?", ((TextView) delete.requireView().findViewById(R.id.deleteMessage)).getText().toString());
        click(delete.requireView().findViewById(R.id.deleteButton));
        assertEquals("Home has Deleted", ShadowToast.getTextOfLatestToast());
        // A confirmed delete shows a toast, closes the dialog and refreshes the list, leaving only
        // "Shop".
        assertNull(fragment(DeleteFragment.class));
        // The list is laid out again, so its children reflect the adapter after the delete.
        RecyclerView list = homeList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Shop", ((TextView) list.getChildAt(0).findViewById(R.id.referenceTitle)).getText().toString());
    }

    @Test
    public void deleteDialogCancelAndMissingIdError() {
        launch();
        Bundle args = new Bundle();
        args.putString("getRecievedListName", "Home");
        // The keys are spelled as the app reads them; a null id makes Delete show an error toast
        // instead of deleting anything.
        args.putString("getRecievedListId", null);
        // Navigating straight to the destination skips the home list, so these arguments are the
        // only input.
        nav().navigate(R.id.DeleteFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        click(fragment(DeleteFragment.class).requireView().findViewById(R.id.deleteButton));
        assertEquals("There is some error", ShadowToast.getTextOfLatestToast());
        // The dialog is opened a second time with the same arguments to test the cancel path.
        nav().navigate(R.id.DeleteFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must leave no DeleteFragment attached for the null check to pass.
        click(fragment(DeleteFragment.class).requireView().findViewById(R.id.deleteCancel));
        assertNull(fragment(DeleteFragment.class));
    }

    @Test
    public void addBillTabOpensReferenceDialog() {
        launch();
        assertNotNull(openReferenceDialog());
        // The open dialog is the current destination.
        assertEquals(R.id.getReferenceNumber3, nav().getCurrentDestination().getId());
    }

    @Test
    public void referenceDialogSavesCheckedNumberAndOpensBill() {
        launch();
        View view = openReferenceDialog().requireView();
        View title = view.findViewById(R.id.getTitle);
        Button search = view.findViewById(R.id.btnSearch);
        // The title field stays hidden until the checkbox is ticked.
        assertEquals(View.GONE, title.getVisibility());
        click(view.findViewById(R.id.checkbox));
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.showExample).getVisibility());
        // Ticking also shows the example and changes the button label, marking that the number
        // will be saved.
        assertEquals("Save and Search", search.getText().toString());
        ((EditText) title).setText("Home");
        ((EditText) view.findViewById(R.id.getReferenceNumber)).setText("04123456789012");
        click(search);
        // A valid search navigates to showLescoBill; the Home tab then shows the saved row, which
        // proves the save happened.
        assertEquals(R.id.showLescoBill, nav().getCurrentDestination().getId());
        tab(R.id.HomeFragment);
        // homeList re-measures the list, so the new row is laid out.
        assertEquals("Home", ((TextView) homeList().getChildAt(0).findViewById(R.id.referenceTitle)).getText().toString());
    }

    @Test
    public void referenceDialogRules() {
        launch();
        View view = openReferenceDialog().requireView();
        EditText number = view.findViewById(R.id.getReferenceNumber);
        EditText title = view.findViewById(R.id.getTitle);
        View search = view.findViewById(R.id.btnSearch);
        // Checks run in this order: an empty number, then a wrong length, then, when saving, an
        // empty title.
        click(search);
        assertEquals("enter reference number", number.getError().toString());
        // Thirteen digits, one short of the fourteen required.
        number.setText("0412345678901");
        click(search);
        assertEquals("Enter 14 digit Reference Number", number.getError().toString());
        number.setText("04123456789012");
        click(view.findViewById(R.id.checkbox));
        click(search);
        // With saving on and the title empty, the title field gets the error and the search goes
        // no further.
        assertEquals("enter any name", title.getError().toString());
        click(view.findViewById(R.id.checkbox));
        // Unticking hides the title again and restores the plain "Search" label.
        assertEquals(View.GONE, title.getVisibility());
        assertEquals("Search", ((Button) search).getText().toString());
        title.setText("Home");
        click(search);
        // Text typed into the hidden title is cleared on search, and with the box unticked no row
        // is saved: the cursor count is 0.
        assertEquals("", title.getText().toString());
        assertEquals(R.id.showLescoBill, nav().getCurrentDestination().getId());
        assertEquals(0, new DatabaseHelper(activity).getAllReferences().getCount());
    }

    @Test
    public void referenceDialogClosesOnCancelAndBackKey() {
        launch();
        click(openReferenceDialog().requireView().findViewById(R.id.cancel_button));
        assertNull(fragment(getReferenceNumber.class));
        Dialog dialog = openReferenceDialog().requireDialog();
        // ACTION_DOWN on back alone does not close the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // The matching ACTION_UP is what triggers the back handling.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling lets the dismissal finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void billScreenLoadsGeneralPageAndShowsPrintOnceVisible() {
        launch();
        ShowMepcoBills bill = submit("04123456789012");
        WebView webView = bill.requireView().findViewById(R.id.showBillWebView);
        // A number starting with 04 loads the general bill page, with the number as the refno
        // query value.
        assertEquals("https://bill.pitc.com.pk/mepcobill/general?refno=04123456789012", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertNotNull(((AdView) bill.requireView().findViewById(R.id.adView)).request);
        View print = bill.requireView().findViewById(R.id.printbill1);
        View progress = bill.requireView().findViewById(R.id.progress_circular);
        assertEquals(View.GONE, print.getVisibility());
        // The WebView loads nothing here, so the client's callbacks are called directly, in the
        // order of a real load: started, commit visible, finished.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "u", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageCommitVisible(webView, "u");
        assertEquals(View.VISIBLE, print.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "u");
        // The progress indicator shows only between start and finish, while the print button
        // appears at commit visible and stays shown.
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void billScreenRules() {
        launch();
        WebView webView = submit("28123456789012").requireView().findViewById(R.id.showBillWebView);
        // A number starting with 28 loads the industrial page; the 20 number below loads the
        // general page.
        assertEquals("https://bill.pitc.com.pk/mepcobill/industrial?refno=28123456789012", shadowOf(webView).getLastLoadedUrl());
        // With RoboWebSettings' own default, the agent string begins with a desktop Linux prefix.
        assertTrue(webView.getSettings().getUserAgentString().startsWith("Mozilla/5.0 (X11; Linux x86_64) AppleWebkit"));
        RoboWebSettings.setDefaultUserAgentOverride("agent");
        // After the default agent is overridden, a new bill screen's agent string is exactly
        // "agent". submit runs again from the bill screen by tapping the Add Bill tab.
        webView = submit("20123456789012").requireView().findViewById(R.id.showBillWebView);
        assertEquals("https://bill.pitc.com.pk/mepcobill/general?refno=20123456789012", shadowOf(webView).getLastLoadedUrl());
        assertEquals("agent", webView.getSettings().getUserAgentString());
    }

    /** The device's WebView renderer is not here: this one gives a print adapter that prints nothing. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter() {
            // Neither callback is ever called, so printing never lays out or writes pages; only
            // the request to print is observable.
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes next, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                }
            };
        }
    }

    /** The device's print service is not here either: this one keeps the names of the jobs. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static, so the list collects every name recorded while this class is loaded; the test
         * expects exactly one.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            // No PrintJob is returned, so the recorded name is the only trace of the call.
            return null;
        }
    }

    @Test
    @Config(shadows = {PrintableWebView.class, PrintService.class})
    public void printMakesPrintJob() {
        launch();
        ShowMepcoBills bill = submit("04123456789012");
        click(bill.requireView().findViewById(R.id.printbill1));
        // The print button hands the print service a single job with this name.
        assertEquals(List.of("MEPCO Bills Print Test"), PrintService.jobs);
    }

    @Test
    public void moreTabActions() {
        launch();
        tab(R.id.MoreFragment);
        click(activity.findViewById(R.id.share));
        // Share starts a chooser that wraps an ACTION_SEND intent of type text/plain.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // From here on, startActivity throws ActivityNotFoundException when nothing matches, so
        // the fake apps registered below decide which links can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("browser.app", "browser.app.Browser");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, viewFilter("http", "https"));
        // With only http and https handled, Update opens the web store page.
        click(activity.findViewById(R.id.update));
        assertEquals("http://play.google.com/store/apps/details?id=com.example.mepcobills", shadowOf(activity).getNextStartedActivity().getDataString());
        // Exactly one activity is started by the click; nothing else is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ComponentName store = new ComponentName("store.app", "store.app.Store");
        packages.addActivityIfNotPresent(store);
        packages.addIntentFilterForActivity(store, viewFilter("market"));
        // Once a market handler exists, Rate us starts the market link.
        click(activity.findViewById(R.id.Rateus));
        assertEquals("market://details?id=com.example.mepcobills", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The privacy policy opens as an ACTION_VIEW intent for the blog address.
        click(activity.findViewById(R.id.privacypolicy));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://bills-blog.example/", privacy.getDataString());
        click(activity.findViewById(R.id.aboutUs));
        // About shows the aboutUS string as the dialog message.
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.aboutUS), ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        click(about.getButton(AlertDialog.BUTTON_POSITIVE));
        // OK closes the about dialog.
        assertFalse(about.isShowing());
    }
}
