// Stand-in for the ads/sign-in SDK: an event for the listener dispatcher.
package ads;

public class Event {
}
