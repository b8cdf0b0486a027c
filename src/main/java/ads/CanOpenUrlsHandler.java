/*
 * Answers a web view's query about which URLs the device can open. It reads a comma-separated
 * "urls" parameter and asks the package manager whether an activity resolves for each entry. The
 * map of results goes back to the same host under "openableURLs".
 */
package ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import adlogs.AdLog;

import java.util.HashMap;
import java.util.Map;

public final class CanOpenUrlsHandler implements GmsgHandler {
    public static final CanOpenUrlsHandler INSTANCE = new CanOpenUrlsHandler();

    @Override
    public final void handle(Object object, Map map) {
        WebViewHost host = (WebViewHost) object;
        GmsgHandler defaultHandler = GmsgRegistry.defaultHandler;

        String originalData = (String) map.get("urls");
        // A missing or empty parameter returns early, so no reply is sent at all.
        if (TextUtils.isEmpty(originalData)) {
            Logger.log("");
            return;
        }

        String[] urlsList = originalData.split(",");
        HashMap<String, Boolean> resultMap = new HashMap<>();
        PackageManager packageManager = host.getContext().getPackageManager();
        for (String str : urlsList) {
            // Each entry is "url" or "url;action".
            String[] parts = str.split(";", 2);
            String url = parts[0].trim();
            String action = parts.length > 1 ? parts[1].trim() : Intent.ACTION_VIEW;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(action, uri);
            // MATCH_DEFAULT_ONLY counts only activities that accept the default category.
            boolean openable = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
            // Keys are the raw entries, including any ";action" suffix and surrounding spaces, so
            // duplicate entries collapse into one key.
            resultMap.put(str, openable);
            AdLog.info("/canOpenURLs;" + str + ";" + openable);
        }
        ((MessageSender) host).send("openableURLs", resultMap);
    }
}
