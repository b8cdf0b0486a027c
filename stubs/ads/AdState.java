// Stand-in for the ads/sign-in SDK: the loaded ad's content and format.
package ads;

public class AdState {
    public final Object content;
    public final int format;

    public AdState(Object content, int format) {
        this.content = content;
        this.format = format;
    }

    public Object getContent() {
        return content;
    }

    public int getFormat() {
        return format;
    }
}
