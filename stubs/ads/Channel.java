// Stand-in for the ads/sign-in SDK: a channel that sends text messages.
package ads;

public interface Channel {
    void send(String message);
}
