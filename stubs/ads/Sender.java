// Stand-in for the ads/sign-in SDK: sends text through its channel.
package ads;

public class Sender {
    public final Channel channel;

    public Sender(Channel channel) {
        this.channel = channel;
    }
}
