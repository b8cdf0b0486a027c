// Stand-in for the ads/sign-in SDK: sends text through its channel.
package ads;

public class Writer {
    public final Channel channel;

    public Writer(Channel channel) {
        this.channel = channel;
    }
}
