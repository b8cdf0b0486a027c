// Stand-in for the ads/sign-in SDK: the ad's web view, an event sink.
package ads;

public interface AdWebView extends EventSink {
}
