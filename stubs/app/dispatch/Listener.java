// Stand-in for the ads/sign-in SDK: a listener told of a failure.
package app.dispatch;

public class Listener {
}
