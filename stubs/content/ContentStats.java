// Stand-in for the ads/sign-in SDK: counts of views and texts found.
package content;

public class ContentStats {
    public int viewCount;
    public int textCount;
}
