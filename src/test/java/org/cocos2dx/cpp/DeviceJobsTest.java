/*
 * Exercises AppActivity's static device helpers: SNS sharing of a saved capture, saving to the
 * gallery, the quit dialog, installed-app checks, the clipboard, the browser and the version.
 * Sharing tests register receiving activities with Robolectric's package manager, then read back
 * the started intents newest first along with the media-store inserts the code made. Native
 * callbacks are checked through ShadowAppActivity.calls, which the base class clears before each
 * launch.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import jp.j_o_e.YakinikuGirls.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sharing, gallery, quit dialog, app check, clipboard, browser, version. */
public class DeviceJobsTest extends AppActivityTestBase {

    /** A capture as the game writes it. */
    private String capture() throws Exception {
        // Each call rewrites the same 4x4 PNG in the internal cache dir, so every share in a test
        // reads the same path.
        File file = new File(activity.getCacheDir(), "capture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Registers one activity for ACTION_SEND with the given MIME type under a package built from
     * its name; for example, com.facebook.Share is placed in package app.of.com.facebook.Share.
     */
    private void install(String mimeType, String activityName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = activityName;
        info.activityInfo.packageName = "app.of." + activityName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(mimeType), info);
    }

    /** The last media store row's file path, after checking that the file is there. */
    private String lastSavedImage() {
        // Only the newest insert is checked, so after several shares this looks at the last saved
        // image alone.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        String path = insert.getContentValues().getAsString(MediaStore.Images.ImageColumns.DATA);
        // Fails with the path as its message when the file is missing or empty, because
        // File.length gives 0 in both cases.
        assertTrue(path, new File(path).length() > 0);
        return path;
    }

    @Test
    public void eachShareGoesStraightToItsApp() throws Exception {
        // Each app is registered under the MIME type its post method queries: Twitter alone uses
        // text/plain.
        String[] apps = {"com.facebook.Share", "com.twitter.Composer", "jp.naver.line.Send", "com.instagram.Share"};
        install("image/*", apps[0]);
        install("text/plain", apps[1]);
        install("image/*", apps[2]);
        install("image/*", apps[3]);

        AppActivity.postFacebook("hi", capture());
        AppActivity.postTwitter("hi", capture());
        AppActivity.postLine("hi", capture());
        AppActivity.postInstagram("hi", capture());

        // Runs backwards because the intents come out newest first: index 3 (Instagram) comes out
        // first and index 0 (Facebook) last.
        for (int i = apps.length - 1; i >= 0; i--) {
            String app = apps[i];
            Intent share = shadowOf(activity).getNextStartedActivity(); // the latest first
            assertEquals(app, share.getComponent().getClassName());
            assertEquals(Intent.ACTION_SEND, share.getAction());
            Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertNotNull(image);
            // Only Twitter's text is checked: the message, one space, then R.string.store_url.
            if (app.startsWith("com.twitter")) {
                assertEquals("hi " + activity.getString(R.string.store_url), share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        // The shared copy lands in an snscache folder under the external cache dir, not in the
        // internal cache where capture() wrote it.
        assertTrue(lastSavedImage().startsWith(activity.getExternalCacheDir() + File.separator + "snscache" + File.separator));
        // Each of the four shares reports to native code once.
        assertEquals(Collections.nCopies(4, "saveIncentiveJumpSns()"), ShadowAppActivity.calls);
    }

    @Test
    public void withoutTheAppAChooserOpensAndLineGivesNoIncentive() throws Exception {
        // With no app registered the share falls back to a chooser; LINE then makes no native
        // call, while Facebook's fallback still reports one.
        AppActivity.postLine("hi", capture());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(ShadowAppActivity.calls.isEmpty());

        AppActivity.postFacebook("hi", capture());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Collections.singletonList("saveIncentiveJumpSns()"), ShadowAppActivity.calls);
    }

    @Test
    public void saveImageGoesToPicturesAndTheMediaStore() throws Exception {
        AppActivity.saveImage(capture());

        File saved = new File(lastSavedImage());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getPackageName()),
                saved.getParentFile());
        // The file must sit in the public Pictures dir inside a folder named after the package,
        // with a name such as yg1234.png.
        assertTrue(saved.getName().matches("yg\\d+\\.png"));
    }

    @Test
    public void quitDialogAnswersTheGame() {
        // A new dialog is opened on each pass: OK is pressed first, then Cancel.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            AppActivity.addQuitDialog();
            android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.quit_dialog_title), shadowOf(dialog).getTitle().toString());
            dialog.getButton(button).performClick();
            // The button's listener work is posted to the main looper, so idling runs it before
            // the next dialog opens and before the calls are read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // OK maps to quitApplication and Cancel to cancelQuitApplication, in that order.
        assertEquals(Arrays.asList("quitApplication()", "cancelQuitApplication()"), ShadowAppActivity.calls);
    }

    @Test
    public void checkApplistTellsInstalledPackages() {
        // The test's own package is known to Robolectric's package manager and LINE's package is
        // not, which gives true and then false.
        assertTrue(AppActivity.checkApplist(activity.getPackageName()));
        assertFalse(AppActivity.checkApplist("jp.naver.line.android"));
    }

    @Test
    public void copyToClipboardPutsTheText() {
        AppActivity.copyToClipboard("invite code 1234");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void launchBrowserViewsTheUrl() {
        AppActivity.launchBrowser("https://example.com/news");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URL reaches the intent data unchanged.
        assertEquals(Uri.parse("https://example.com/news"), view.getData());
    }

    @Test
    public void appVersionIsTheManifests() {
        assertEquals("1.0", AppActivity.getAppVersion());
    }
}
