// Stand-in for the ads/sign-in SDK: fetches the text content of a page's views.
package com.google.android.gms.internal.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import content.ContentStats;

public class r_2 {
    public final o_2 g = new o_2();
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int r;
    public String p = "";

    public ContentStats a(View view, n_2 content) {
        ContentStats stats = new ContentStats();
        collect(view, content, stats);
        return stats;
    }

    private void collect(View view, n_2 content, ContentStats stats) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                content.add(text);
                stats.textCount++;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collect(group.getChildAt(index), content, stats);
            }
        }
        stats.viewCount++;
    }
}
